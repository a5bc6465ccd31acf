/*
 * Checks HomeActivity's image steps (grayscale, inversion, colour dodge and the whole sketch) on
 * small solid bitmaps, with alpha and size as expected.
 */
package com.synerex.ivpn;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.synerex.ivpn.app.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** HomeActivity's sketch; under Robolectric RenderScript's blur runs but leaves its input as it is. */
public class SketchTest extends AppTest {
    private static Bitmap bitmap(int side, int color) {
        Bitmap b = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void sketch() {
        Bitmap red = bitmap(5, Color.argb(200, 255, 0, 0));
        Bitmap gray = HomeActivity.toGrayscale(red);
        // The gray keeps the alpha of 200, and inverting it gives 255 − 76 = 179 with the alpha
        // kept.
        assertEquals(Color.argb(200, 76, 76, 76), gray.getPixel(4, 4));
        assertEquals(Color.argb(200, 179, 179, 179), HomeActivity.createInvertedBitmap(gray).getPixel(0, 0));
        // Built without setup, the activity has no screen; these methods only need an instance.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        Bitmap dodge = home.ColorDodgeBlend(bitmap(1, Color.argb(10, 55, 255, 155)), bitmap(1, Color.argb(0, 60, 9, 50)));
        assertEquals(Color.rgb(76, 255, 128), dodge.getPixel(0, 0));
        // The sketch keeps the 5×5 size of its input, and a solid blue input comes out white.
        Bitmap sketch = home.Changetosketch(bitmap(5, Color.BLUE));
        assertEquals(5, sketch.getWidth());
        assertEquals(5, sketch.getHeight());
        assertEquals(Color.WHITE, sketch.getPixel(1, 1));
    }
}
