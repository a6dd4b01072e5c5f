package org.belnolix.SpaceSTG3;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

class ImageLoadCallback implements com.google.android.gms.common.images.a_2
{
final PlanetView planetView;

ImageLoadCallback(PlanetView planetView)
{
this.planetView = planetView;
}

@Override
public void a(Uri uri, Drawable drawable, boolean successFlag) {
// The cast throws ClassCastException if the drawable is not a bitmap; the success flag is not
// checked, so a failed load may store null.
planetView.myIcon= (BitmapDrawable) drawable;
}
}
