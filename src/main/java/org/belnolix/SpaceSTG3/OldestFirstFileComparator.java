/*
 * Orders File objects by last-modified time, oldest first, so clearOldAutosaves can treat the
 * front of the sorted array as the files to prune. Equal times compare as 0.
 */
package org.belnolix.SpaceSTG3;

import java.io.File;
import java.util.Comparator;

class OldestFirstFileComparator implements Comparator {
	final LoadBackupDialog fragment;
	
	OldestFirstFileComparator(LoadBackupDialog fragment) {
        this.fragment = fragment;
    }
	
    public int compare(Object f1, Object f2) {
        return ((File) f1).lastModified() > ((File) f2).lastModified() ? 1 : ((File) f1).lastModified() < ((File) f2).lastModified() ? -1 : 0;       
    }
}
