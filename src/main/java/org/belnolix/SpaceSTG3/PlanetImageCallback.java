package org.belnolix.SpaceSTG3;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;

// Callback for image loading in PlanetView
class PlanetImageCallback implements ImageManager.OnImageLoadedListener {
    final PlanetView planet;

    PlanetImageCallback(PlanetView planet) {
        this.planet = planet;
    }

    // Store the loaded image in PlanetView
    @Override
    public void onImageLoaded(Uri uri, Drawable drawable, boolean requested) {
        // The cast assumes the loaded drawable is a BitmapDrawable; any other Drawable type throws
        // ClassCastException here.
        planet.opponentIcon = (BitmapDrawable) drawable;
    }
}
