package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The card-key result dialog: the server's answer to a card key, past the progress dialog. */
@RunWith(RobolectricTestRunner.class)
public class CardKeyResultDialogTest {

    @Test
    public void anAcceptedCardShowsItsRecordWhichCanBeCopiedAndAnotherCodeOnlyItsMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // UTC and Locale.ROOT fix the printed days on any machine: 86400000 ms is one day, giving
        // 1970-01-02; 172800000 gives 1970-01-03; 0 gives 1970-01-01.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        PayloadHolder2 response = ExecutorHolder3.parseResponse("{\"code\": 200, \"message\": \"ok\", \"data\": {\"cardNo\": \"C1\","
                + " \"type\": 2, \"faceValue\": 30, \"machineCode\": \"M\", \"remark\": \"r\", \"activations\": 1,"
                + " \"firstActivation\": 86400000, \"expiry\": 172800000, \"created\": 0, \"valid\": false}}");
        AlertDialog progress = new AlertDialog.Builder(activity).setMessage("...").show();

        // Code 200 dismisses the progress dialog and shows the record; "valid": false gives the
        // status text on the last line.
        new CompilerTask(progress, activity, format).onError(response, null);

        assertFalse(progress.isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = "卡密:C1\n类型:2\n面值:30\n机器码:M\n备注:r\n激活次数:1\n首次激活时间:1970-01-02\n到期时间:1970-01-03\n创建时间:1970-01-01\n卡密状态:冻结";
        assertEquals(text, shadowOf(dialog).getMessage().toString());
        // The neutral button copies the full message text.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling the main looper runs any work the click posted before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Any other code shows only the server's message, as a toast.
        AlertDialog progress2 = new AlertDialog.Builder(activity).setMessage("...").show();
        // Code 403 also dismisses the progress dialog.
        new CompilerTask(progress2, activity, format).onError(ExecutorHolder3.parseResponse("{\"code\": 403, \"message\": \"卡密不存在\"}"), null);
        assertFalse(progress2.isShowing());
        assertEquals("卡密不存在", ShadowToast.getTextOfLatestToast());
    }
}
