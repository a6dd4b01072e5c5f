package org.belnolix.SpaceSTG3;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start with Robolectric as its Android host: starts Start as Android does (create,
 * start, resume, visible) on a phone-sized screen, draws the screen with native graphics and writes
 * it to target/start-screen.png. Run it with: mvn -B -q test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    @Test
    public void launch() throws Exception {
        Start start = Robolectric.buildActivity(Start.class).create().start().resume().visible().get();
        // Runs the work posted to the main thread before the screen is measured and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = start.getWindow().getDecorView();
        // At xhdpi, 720 x 1280 pixels is the 360 x 640 dp screen the config asks for. The decor
        // view is measured and laid out by hand so it has that size when drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        // The stream is closed even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen written to " + file.getAbsolutePath());
    }
}
