package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** SVG texts drawn through JsonUtils.svgToDrawable: the announcement's default icon and a small document. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgDrawableTest {

    /**
     * Starting the host leaves handlers, listeners and tasks on the shared ContextHolder instance.
     * Clearing them keeps them from acting in the next test.
     */
    @After
    public void clearHost() {
        HostContext host = ContextHolder.instance;
        host.lifecycleHandlers.clear();
        host.listeners.clear();
        host.pendingTasks.clear();
    }

    @Test
    public void theBannerAnnouncementShowsItsDefaultIcon() throws Exception {
        // No announcement_icon: the banner draws its own SVG, a speaker on a red disc.
        CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"announcement_mode\\\": 1, \\\"layout_height\\\": 64}\"}");
        // announcementInfo is a JSON string inside the JSON config, hence the double escaping.
        ViewGroup decor = (ViewGroup) CachedConfigTest.startHost().get().getWindow().getDecorView();
        // The banner is the decor view's second child, and the icon is the first child of its bar.
        ViewGroup bar = (ViewGroup) ((ViewGroup) decor.getChildAt(1)).getChildAt(0);
        Bitmap icon = draw(((ImageView) bar.getChildAt(0)).getDrawable(), 64, 64);
        // The icon is drawn at 64 by 64. The centre is the white speaker, (32, 6) lies inside the
        // red disc near its top, and the corner lies outside the disc.
        assertEquals(Color.WHITE, icon.getPixel(32, 32));
        assertEquals(0xFFF25257, icon.getPixel(32, 6));
        assertEquals(Color.TRANSPARENT, icon.getPixel(1, 1));
    }

    @Test
    public void shapesFillTheirPixelsInTheirPaint() throws Exception {
        String svg = "<svg width='100' height='50'><rect id='r' x='10' y='10' width='20' height='20' fill='red'/>"
                + "<g fill='#00f'><path d='m40 10h20v20h-20z'/><circle cx='80' cy='20' r='10' stroke='#0f0' stroke-width='4'/></g>"
                + "<defs><rect width='100' height='50'/></defs></svg>";
        Bitmap image = draw(JsonUtils.svgToDrawable(svg), 100, 50);
        assertEquals(Color.RED, image.getPixel(20, 20));
        // The path and the circle take the fill of their group; the circle's stroke is its own.
        assertEquals(Color.BLUE, image.getPixel(50, 20));
        assertEquals(Color.BLUE, image.getPixel(80, 20));
        // (80, 9) is 11 from the circle's centre, inside the 4-wide stroke, which runs from radius
        // 8 to 12.
        assertEquals(Color.GREEN, image.getPixel(80, 9));
        // What stands in defs is not drawn.
        assertEquals(Color.TRANSPARENT, image.getPixel(5, 5));

        // Parsing the text again gives the document tree, where an id leads back to its shape.
        SvgRenderer document = new Parser2().parse(new ByteArrayInputStream(svg.getBytes()), true);
        assertTrue(document.getElementById("r") instanceof RectShape);
    }

    @Test
    public void theOtherShapesDrawScaledByTheViewBox() throws Exception {
        String svg = "<svg width='100' height='40' viewBox='0 0 50 20'><ellipse cx='10' cy='10' rx='8' ry='4' fill='lime'/>"
                + "<polygon points='20,2 30,2 30,18' fill='red'/><polyline points='35,2 45,2 45,18' fill='none' stroke='blue' stroke-width='2'/>"
                + "<line x1='0' y1='19' x2='50' y2='19' stroke='#00f'/></svg>";
        // A 50 by 20 viewBox drawn at 100 by 40 doubles every coordinate, so the ellipse centre
        // (10, 10) lands on (20, 20).
        Bitmap image = draw(JsonUtils.svgToDrawable(svg), 100, 40);
        assertEquals(Color.GREEN, image.getPixel(20, 20));
        // (56, 10) is (28, 5), inside the triangle 20,2 30,2 30,18.
        assertEquals(Color.RED, image.getPixel(56, 10));
        // (44, 30) is (22, 15), left of the triangle's slanted edge.
        assertEquals(Color.TRANSPARENT, image.getPixel(44, 30));
        // (80, 4) is (40, 2), on the polyline's top segment, whose stroke is 4 pixels wide once
        // scaled.
        assertEquals(Color.BLUE, image.getPixel(80, 4));
        // (86, 12) is (43, 6), inside the polyline's corner, which fill='none' leaves empty.
        assertEquals(Color.TRANSPARENT, image.getPixel(86, 12));
        // (50, 38) is (25, 19), on the line.
        assertEquals(Color.BLUE, image.getPixel(50, 38));
    }

    /**
     * Bounds equal to the bitmap map the drawable's space one to one onto pixels.
     */
    private static Bitmap draw(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
