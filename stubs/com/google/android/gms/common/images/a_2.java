// Stand-in for Play services' image-loaded listener (called with the image's uri, the drawable
// and whether it was loaded).
package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface a_2 {
    void a(Uri uri, Drawable drawable, boolean loaded);
}
