package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import verifyserver.VerifyServerStandIn;

/** The host example: an activity of the host app that does the host's part, starting the program. */
@RunWith(RobolectricTestRunner.class)
public class HostExampleTest {

    /**
     * The tracker is started before super.onCreate so that it is already listening when this
     * activity's own create is reported; the test asserts that the create handler received this
     * activity.
     */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            ActivityTracker.start(getApplication());
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void hostStartsTheProgramWhichFollowsItsActivities() throws Exception {
        // The verify server is a stand-in on this machine that refuses every request.
        VerifyServerStandIn server = new VerifyServerStandIn(0);
        // This must be set before the activity is built, because the start in onCreate sets the
        // verify client going against this address.
        System.setProperty("verify.server", server.url());
        HostContext host = ContextHolder.instance;
        List<Context> launchedOnAppCreate = new ArrayList<>();
        // Each handler is keyed by a step number. The assertions below show that 1 fires with no
        // activity, 2 fires on create, and 5 fires only after pause.
        host.lifecycleHandlers.add(new ActivityLifecycleHandler((context, extras, fromApplication) -> launchedOnAppCreate.add(context), 1, new HashMap()));
        List<Context> launchedOnCreate = new ArrayList<>();
        List<Context> launchedOnPause = new ArrayList<>();
        host.lifecycleHandlers.add(new ActivityLifecycleHandler((context, extras, fromApplication) -> launchedOnCreate.add(context), 2, new HashMap()));
        host.lifecycleHandlers.add(new ActivityLifecycleHandler((context, extras, fromApplication) -> launchedOnPause.add(context), 5, new HashMap()));
        List<Object> ranOn = new ArrayList<>();
        // The pending task receives the activity it runs on. The assertion at 76 expects exactly
        // one call.
        host.pendingTasks.add((Consumer) ranOn::add);

        // setup() runs create, start and resume, so every handler except the pause one has fired
        // by the next line.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        Activity activity = controller.get();
        assertSame(activity.getApplication(), ContextHolder.getContext());
        assertSame(activity, ActivityTracker.currentActivity());
        // The application-create step has no activity: its handler launches with none.
        assertEquals(Collections.singletonList(null), launchedOnAppCreate);
        assertEquals(List.of(activity), launchedOnCreate);
        // The pass screen covers the resumed activity: a card-key field and its button.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The pass screen is the last child of the decor. Its first child is the column, which
        // holds the card-key field at 0 and the button at 1.
        ViewGroup column = (ViewGroup) ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0);
        EditText cardKey = (EditText) column.getChildAt(0);
        assertTrue(launchedOnPause.isEmpty());
        // A pending task runs once, on the first resumed activity.
        assertEquals(List.of(activity), ranOn);
        assertTrue(host.pendingTasks.isEmpty());
        controller.pause();
        assertEquals(List.of(activity), launchedOnPause);
        // ContextHolder.instance is static, so handlers left here would fire in later tests.
        host.lifecycleHandlers.clear();

        // The start also sets the verify client going: its first "SoftInfo" fetch is refused.
        long deadline = System.currentTimeMillis() + 10_000;
        // The verify client logs from its own thread, so the refusal is polled for, for at most 10
        // s.
        while (!refused() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(refused());

        // A card key sent from the pass screen is refused too: the result dialog says so, and the
        // pass screen stays.
        cardKey.setText("CARD-1");
        column.getChildAt(1).performClick();
        deadline = System.currentTimeMillis() + 10_000;
        // The result dialog is shown through the main looper, so the looper is idled on each pass.
        while (!errorShown() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(errorShown());
        assertTrue(column.isAttachedToWindow());

        // The server is stopped only after both refusals have been seen.
        server.stop();

        // What the program showed in the host.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // These lines are printed for a reader of the test output. Nothing here is asserted.
        System.out.println("pass screen: field \"" + cardKey.getHint() + "\", button \"" + ((TextView) column.getChildAt(1)).getText() + "\"");
        System.out.println("dialog: " + (dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage() : dialog));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("log: " + item.tag + ": " + item.msg);
        }
    }

    private static boolean errorShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This casts to AlertDialog and needs the exact message text, so any other latest dialog
        // makes this throw or stay false.
        return dialog != null && dialog.isShowing()
                && "the verify server refused the card key".equals(shadowOf((AlertDialog) dialog).getMessage().toString());
    }

    private static boolean refused() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VerifyClient")) {
            // This is an exact match on the whole log message. A reworded log line would time out
            // the wait above.
            if (item.msg.equals("server refused the request: HTTP 403")) {
                return true;
            }
        }
        return false;
    }
}
