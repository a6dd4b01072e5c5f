// Stand-in for Play services' image manager: decodes the image that a uri names (the games
// server's pictures are files on this device) and hands it to the listener on the main thread.
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public final class ImageManager {

    /** Told the image's uri, the drawable and whether it was loaded. */
    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    private final Context context;

    private ImageManager(Context context) {
        this.context = context;
    }

    public static ImageManager create(Context context) {
        return new ImageManager(context.getApplicationContext());
    }

    /** Tells the listener the drawable, or null and false when the image can't be read. */
    public void loadImage(OnImageLoadedListener listener, Uri uri) {
        Drawable drawable = null;
        // The image is read and decoded on the calling thread before posting, unlike Play
        // services, which loads it in the background.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            }
        } catch (IOException e) {
            // not loaded
        }
        Drawable loaded = drawable;
        new Handler(Looper.getMainLooper()).post(() -> listener.onImageLoaded(uri, loaded, loaded != null));
    }
}
