package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** What a cached announcement puts on the host's screen: a top banner, a delayed dialog, a nine-patch background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CachedAnnouncementViewsTest {

    @After
    public void clearHost() {
        HostContext host = ContextHolder.instance;
        host.lifecycleHandlers.clear();
        host.listeners.clear();
        host.pendingTasks.clear();
    }

    @Test
    public void aTopBannerIsItsOwnHeightAtTheTop() throws Exception {
        CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"announcement_mode\\\": 1,"
                + " \\\"layout_height\\\": 60, \\\"background_color\\\": -16776961, \\\"msg_value\\\": \\\"Servers down tonight\\\"}\"}");
        Activity activity = CachedConfigTest.startHost().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View banner = decor.getChildAt(1);
        assertEquals(0, banner.getTop());
        assertEquals(60 + AppUtils.getStatusBarHeight(activity), banner.getHeight());
    }

    @Test
    public void aTopBannerLeavesTheWindowsOwnSystemBarFlagWhenItHides() throws Exception {
        CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"announcement_mode\\\": 1,"
                + " \\\"layout_height\\\": 60, \\\"show_time\\\": 2, \\\"msg_value\\\": \\\"Servers down tonight\\\"}\"}");
        Activity activity = CachedConfigTest.startHost().get();
        int flag = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        assertTrue((activity.getWindow().getAttributes().flags & flag) != 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(children - 1, decor.getChildCount());
        assertTrue((activity.getWindow().getAttributes().flags & flag) != 0);
    }

    @Test
    public void aDelayedDialogShowsWhenItsDelayEnds() throws Exception {
        CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 1, \\\"dialog_display_type\\\": 1,"
                + " \\\"delay_time\\\": 3, \\\"announcement_layout\\\": \\\"<AttributedLinearLayout><ClickableView Text='Later' Tag='close' ClickType='3'/></AttributedLinearLayout>\\\"}\"}");
        CachedConfigTest.startHost();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSizeWrittenInDpInTheLayoutIsTurnedIntoPixels() throws Exception {
        CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 1, \\\"announcement_layout\\\":"
                + " \\\"<AttributedLinearLayout><ClickableView Text='Later' Tag='close' ClickType='3' Width='100dp'/></AttributedLinearLayout>\\\"}\"}");
        Activity activity = CachedConfigTest.startHost().get();
        View close = ((ViewGroup) CachedConfigTest.content(ShadowDialog.getLatestDialog())).getChildAt(0);
        assertEquals(Math.round(100 * activity.getResources().getDisplayMetrics().density), close.getLayoutParams().width);
    }

    @Test
    public void aMultilineFieldGrowsFromOneLine() throws Exception {
        CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 1, \\\"announcement_layout\\\":"
                + " \\\"<AttributedLinearLayout><StyledEditText Multiline='true'/><ClickableView Text='Later' Tag='close' ClickType='3'/></AttributedLinearLayout>\\\"}\"}");
        CachedConfigTest.startHost();
        StyledEditText field = (StyledEditText) ((ViewGroup) CachedConfigTest.content(ShadowDialog.getLatestDialog())).getChildAt(0);
        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // An empty field is one line high.
        int padding = field.getCompoundPaddingTop() + field.getCompoundPaddingBottom();
        assertTrue(field.getMeasuredHeight() >= field.getLineHeight() + padding);
        assertTrue(field.getMeasuredHeight() < 2 * field.getLineHeight() + padding);
    }

    @Test
    public void aFieldKeepsBothIconsAndOneEnterPressClicksItsKeyedViewOnce() throws Exception {
        String icon = "PHN2ZyB4bWxucz0iaHR0cDovL3d3dy53My5vcmcvMjAwMC9zdmciIHdpZHRoPSIyNCIgaGVpZ2h0PSIyNCI+PHJlY3Qgd2lkdGg9IjI0IiBoZWlnaHQ9IjI0IiBmaWxsPSJyZWQiLz48L3N2Zz4="; // a red square
        CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 1, \\\"announcement_layout\\\":"
                + " \\\"<AttributedLinearLayout><StyledEditText PrefixSvg='" + icon + "' SuffixSvg='" + icon + "' EnterCallClickKey='go'/>"
                + "<ClickableView Text='Go' Tag='go' ClickType='3'/><ClickableView Text='Later' Tag='close' ClickType='3'/></AttributedLinearLayout>\\\"}\"}");
        CachedConfigTest.startHost();
        ViewGroup prompt = (ViewGroup) CachedConfigTest.content(ShadowDialog.getLatestDialog());
        StyledEditText field = (StyledEditText) prompt.getChildAt(0);
        assertTrue(field.getCompoundDrawables()[0] != null && field.getCompoundDrawables()[2] != null);
        int[] clicks = {0};
        prompt.getChildAt(1).setOnClickListener(v -> clicks[0]++);
        field.requestFocus();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, clicks[0]);
    }

    @Test
    public void aNinePatchTargetGetsTheServedNinePatchOrElseThePlaceholder() throws Exception {
        byte[] served = getClass().getResourceAsStream("served.9.png").readAllBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Any other path is answered 404.
        server.createContext("/served.9.png", exchange -> {
            exchange.sendResponseHeaders(200, served.length);
            exchange.getResponseBody().write(served);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            CachedConfigTest.cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 1, \\\"announcement_layout\\\":"
                    + " \\\"<AttributedLinearLayout><NinePatchTarget Url='" + url + "/served.9.png'/><NinePatchTarget Url='" + url + "/gone.9.png'/></AttributedLinearLayout>\\\"}\"}");
            CachedConfigTest.startHost();
            ViewGroup prompt = (ViewGroup) CachedConfigTest.content(ShadowDialog.getLatestDialog());
            for (int i = 0; i < 500 && (prompt.getChildAt(0).getBackground() == null || prompt.getChildAt(1).getBackground() == null); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // served.9.png is all 0xFF2050C0, the placeholder asset all 0xFFCCCCCC.
            assertEquals(0xFF2050C0, centre(prompt.getChildAt(0).getBackground()));
            assertEquals(0xFFCCCCCC, centre(prompt.getChildAt(1).getBackground()));
        } finally {
            server.stop(0);
        }
    }

    private static int centre(Drawable background) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        background.setBounds(0, 0, 16, 16);
        background.draw(new Canvas(bitmap));
        return bitmap.getPixel(8, 8);
    }
}
