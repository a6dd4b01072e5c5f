/*
 * Checks that ColorTheme picks its palette from the theme number alone: 0 gives the default
 * colours, and each other value tried, the negative -1 included, gives one shared alternative set.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorThemeTest {

    @Test
    public void themeZeroPicksTheDefaultPaletteAndAnyOtherValueTheAlternative() {
        ColorTheme standard = new ColorTheme(0);
        assertEquals(Color.BLACK, standard.getAccent());
        assertEquals(Color.rgb(81, 120, 128), standard.getMenuFill());
        assertEquals(Color.RED, standard.getErrorTint());
        assertEquals(Color.TRANSPARENT, standard.getClearFill());

        for (int theme : new int[] {1, 2, -1}) {
            ColorTheme alternative = new ColorTheme(theme);
            assertEquals(-9227000, alternative.getAccent());
            assertEquals(-14350842, alternative.getMenuFill());
            assertEquals(Color.LTGRAY, alternative.getErrorTint());
            // Color.TRANSPARENT is the int 0, so alpha 0 together with inequality to it means the
            // alternative clear fill draws nothing yet still carries non-zero colour bits.
            assertEquals("alpha 0, still transparent", 0, Color.alpha(alternative.getClearFill()));
            assertNotEquals(Color.TRANSPARENT, alternative.getClearFill());
        }
    }
}
