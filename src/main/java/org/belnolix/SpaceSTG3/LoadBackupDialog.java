/*
 * Dialog that lists autosave files from an external storage folder, newest first, in a spinner so
 * the user can pick one to load. onCreateView builds the view, applies an asset font to its texts
 * and wires the load and cancel buttons to their listeners. It then prunes old autosaves through
 * clearOldAutosaves and lists what remains. The confirm listener reads savesSpinner, which is
 * assigned at the end of onCreateView.
 */
package org.belnolix.SpaceSTG3;

import android.app.DialogFragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.belnolix.EmpireSTG.R;

public class LoadBackupDialog extends DialogFragment {
		
	/**
	 * Read by LoadBackupConfirmListener, which hands it to the host activity.
	 */
	Spinner savesSpinner;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
        View v = inflater.inflate(R.layout.load_backup, null);
        getDialog().setTitle(R.string.loadfromsd);
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Orbitron Medium.ttf");
        
        TextView tv;
        
        tv = (TextView) v.findViewById(R.id.ButtonLoadCloud); tv.setTypeface(typeFace);
        tv = (TextView) v.findViewById(R.id.ButtonCancelCloud); tv.setTypeface(typeFace);
        tv = (TextView) v.findViewById(R.id.TextViewBackup); tv.setTypeface(typeFace);
        
        ImageView iv;
        
        iv = (ImageView) v.findViewById(R.id.ImageViewBackup); iv.setImageResource(R.drawable.graphic27);
        
        v.findViewById(R.id.ButtonLoadCloud).setOnClickListener(new LoadBackupConfirmListener(this));
        
        v.findViewById(R.id.ButtonCancelCloud).setOnClickListener(new LoadBackupCancelListener(this));

    	String path = "";
    	
    	// Pruning runs before listing, so the spinner never offers files that were just deleted.
    	clearOldAutosaves();
    	// The folder depends on the package name; any package other than org.belnolix.SpaceSTG3 uses
    	// the Battle of Lands folder.
    	if(getActivity().getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3")==0){
    		path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Space STG III/GameAutoSaves"; 
    	}else{
    		path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Battle of Lands/GameAutoSaves";
    	}
		
    	Log.d("Files", "Path: " + path);
    	File directory = new File(path);
    	// listFiles returns null when the directory is missing or unreadable; fileNames then stays
    	// empty.
    	File[] files = directory.listFiles();
    	String[] fileNames = new String[0];
    	if(files != null){
    		// Sorting newest first by last-modified time makes the most recent save the spinner's
    		// first, default entry.
    		Arrays.sort(files, new NewestFirstFileComparator(this));
    		Log.d("Files", "Size: "+ files.length);
    		fileNames = new String[files.length];
    		for (int i = 0; i < files.length; i++)
    		{
    		    fileNames[i] = files[i].getName();
    		}
    	}
		
    	// With no files, a single "Empty" entry keeps the spinner from being blank.
    	if(fileNames.length == 0){
    		fileNames = new String[]{"Empty"};
    	}
    	
    	ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.my_simple_spinner_item, fileNames);
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        savesSpinner = (Spinner) v.findViewById(R.id.spinSaves);
		savesSpinner.setAdapter(adapter);
		
        return v;
    }


	// Keeps only the 100 newest autosave files
	private void clearOldAutosaves()
	{		
    	String path;
    	String pattern = "autosave";
    	
    	if(getActivity().getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3")==0){
    		path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Space STG III/GameAutoSaves"; 
    	}else{
    		path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Battle of Lands/GameAutoSaves";
    	}
				
    	File directory = new File(path);
    	File[] files = directory.listFiles();

    	if(files != null){
    		// Ascending last-modified order puts the oldest files first.
    		Arrays.sort(files, new OldestFirstFileComparator(this));

    		int amount = files.length;
    		
    		for (int i = 0; i < files.length; i++)
    		{
        		// Indices 0 to amount - 101 are the surplus beyond the newest 100. With 130 files,
        		// i from 0 to 29 is checked for deletion. Only names containing "autosave" are
        		// deleted, so other files are kept and still take slots among the newest 100.
        		if(i < (amount - 100) && amount > 100 && (files[i].getName()).contains(pattern)){
        			files[i].delete();
        		} 
    		}
    	}
				    
	}
}
