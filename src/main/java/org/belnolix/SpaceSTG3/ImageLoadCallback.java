/*
 * Stores the drawable delivered by the Google Play services ImageManager in planetView.myIcon,
 * cast to BitmapDrawable, whatever the uri and successFlag arguments are.
 */
package org.belnolix.SpaceSTG3;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;

class ImageLoadCallback implements ImageManager.OnImageLoadedListener
{
final PlanetView planetView;

ImageLoadCallback(PlanetView planetView)
{
this.planetView = planetView;
}

@Override
public void onImageLoaded(Uri uri, Drawable drawable, boolean successFlag) {
planetView.myIcon= (BitmapDrawable) drawable;
}
}
