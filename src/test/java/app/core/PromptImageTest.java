package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Images of a cached announcement's layout load through the image engine into its image views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromptImageTest {

    /**
     * ContextHolder.instance is static and showPrompt starts the host, so its handlers, listeners
     * and tasks would carry into the next test.
     */
    @After
    public void clearHost() {
        HostContext host = ContextHolder.instance;
        host.lifecycleHandlers.clear();
        host.listeners.clear();
        host.pendingTasks.clear();
    }

    @Test
    public void pngsFromAUrlAFileAndTheAssetsShowRoundedWhereTheLayoutSays() throws Exception {
        byte[] png = png(Color.BLUE);
        AtomicInteger requests = new AtomicInteger();
        AtomicBoolean laterIsUp = new AtomicBoolean();
        // Port 0 picks a free port, which is read back when the url is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // later.png answers 404 until laterIsUp is set, so a failed load and then a retry can
            // be tested.
            if (exchange.getRequestURI().getPath().equals("/later.png") && !laterIsUp.get()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
            }
            exchange.close();
        });
        server.start();
        // The file's plain path goes into the layout as its image source.
        File file = File.createTempFile("image", ".png");
        Files.write(file.toPath(), png(Color.RED));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
        try {
            ViewGroup prompt = showPrompt("<ImageViewWithAttrs Image='" + url + "' Round='true' Radius='16'/>"
                    + "<ImageViewWithAttrs Image='" + file + "' Circle='true'/>"
                    + "<ImageViewWithAttrs Image='file:///android_asset/images/android-logo-mask.png'/>");
            // Loads are asynchronous, so the test waits until all three views have a drawable.
            await(() -> ((ImageView) prompt.getChildAt(0)).getDrawable() != null && ((ImageView) prompt.getChildAt(1)).getDrawable() != null
                    && ((ImageView) prompt.getChildAt(2)).getDrawable() != null);
            Bitmap rounded = bitmap(prompt.getChildAt(0));
            // The source is 32x32 with radius 16: corner pixel (0,0) is cut away and the centre
            // keeps its colour.
            assertEquals(Color.TRANSPARENT, rounded.getPixel(0, 0));
            assertEquals(Color.BLUE, rounded.getPixel(16, 16));
            Bitmap circle = bitmap(prompt.getChildAt(1));
            // (2,2) lies about 19.8 px from the centre (16,16), which is outside the 16 px circle.
            assertEquals(Color.TRANSPARENT, circle.getPixel(2, 2));
            assertEquals(Color.RED, circle.getPixel(16, 16));
            assertTrue(bitmap(prompt.getChildAt(2)).getWidth() > 0);

            // The same url again comes from the memory cache, at once and without a request.
            ImageView again = new ImageView(RuntimeEnvironment.getApplication());
            ImageLoader.with(again.getContext()).load(url).apply(ImageOptions.forTransform(new RoundedTransform(16))).into(again);
            // This is asserted with no wait: the hit is served synchronously from memory, and the
            // request count stays at 1.
            assertEquals(Color.TRANSPARENT, bitmap(again).getPixel(0, 0));
            assertEquals(1, requests.get());

            // A failed load leaves the view as it was; a later load of that url starts afresh.
            ImageView later = new ImageView(RuntimeEnvironment.getApplication());
            String laterUrl = url.replace("a.png", "later.png");
            ImageLoader.with(later.getContext()).load(laterUrl).into(later);
            // The test waits for both the second request and an empty job queue, so the failure
            // has fully finished before the view is checked.
            await(() -> requests.get() == 2 && ImageLoader.with(later.getContext()).engine.jobs.secondaryJobs.isEmpty());
            assertNull(later.getDrawable());
            laterIsUp.set(true);
            // The failure is not remembered: the same url is fetched again and now succeeds.
            ImageLoader.with(later.getContext()).load(laterUrl).into(later);
            await(() -> later.getDrawable() != null);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aGifShowsItsFirstFrameThenItsSecond() throws Exception {
        File file = File.createTempFile("image", ".gif");
        // 2x2, a global table of red and blue, then a frame of each shown for 100 s.
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        gif.write(new byte[] {'G', 'I', 'F', '8', '9', 'a', 2, 0, 2, 0, (byte) 0x80, 0, 0, (byte) 255, 0, 0, 0, 0, (byte) 255});
        gif.write(frame(0));
        gif.write(frame(1));
        gif.write(0x3B);
        Files.write(file.toPath(), gif.toByteArray());
        ViewGroup prompt = showPrompt("<ImageViewWithAttrs Image='" + file + "'/>");
        ImageView view = (ImageView) prompt.getChildAt(0);
        await(() -> view.getDrawable() instanceof GifDrawable);
        GifDrawable drawable = (GifDrawable) view.getDrawable();
        assertEquals(Color.RED, drawable.getCurrentFrame().getPixel(1, 1));
        // Each frame is shown for 100 s, so the clock is moved that far to reach the second frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        await(() -> drawable.getCurrentFrame().getPixel(1, 1) == Color.BLUE);
    }

    // A frame of one colour: its graphic control (100 s), its descriptor and its LZW data, which
    // clears the 3-bit code table before each of the 4 pixels so that each code is the colour itself.
    private static byte[] frame(int color) {
        // Nine 3-bit codes take 27 bits, which fit in the four data bytes after the block length
        // 4.
        int[] codes = {4, color, 4, color, 4, color, 4, color, 5};
        long bits = 0;
        for (int i = 0; i < codes.length; i++) {
            // Code i takes bits 3i to 3i+2, low bits first.
            bits |= (long) codes[i] << (3 * i);
        }
        return new byte[] {0x21, (byte) 0xF9, 4, 0, 0x10, 0x27, 0, 0, 0x2C, 0, 0, 0, 0, 2, 0, 2, 0, 0,
                2, 4, (byte) bits, (byte) (bits >> 8), (byte) (bits >> 16), (byte) (bits >> 24), 0};
    }

    private static byte[] png(int color) {
        // 32x32 leaves room for the corner and centre probes in the test above.
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // Shows a cached announcement of these views, and a close view, in a dialog on the host activity.
    private static ViewGroup showPrompt(String views) throws Exception {
        // The layout is a JSON string nested inside the cached JSON, hence the doubled escaping.
        // The close view is always appended.
        CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 1, \\\"announcement_layout\\\": \\\"<AttributedLinearLayout>"
                + views + "<ClickableView Text='Close' Tag='close' ClickType='3'/></AttributedLinearLayout>\\\"}\"}");
        CachedConfigTest.startHost();
        return (ViewGroup) CachedConfigTest.content(ShadowDialog.getLatestDialog());
    }

    private static Bitmap bitmap(Object view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    // Runs the main looper, its clock going on, until the condition holds (at most 10 s).
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // The clock is moved so that delayed main-thread work runs. The sleep gives the
            // loader's threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }
}
