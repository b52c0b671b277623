package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's shared helper: its scheduler, the fatal error dialog and opening links.
 */
public class ExecutorHolder3 {
    public static final ExecutorHolder3 instance = new ExecutorHolder3();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public static ExecutorHolder3 getInstance() {
        return instance;
    }

    /** Shows the message in a dialog that cannot be cancelled; its button ends the process. */
    public void showErrorDialogAndExit(Activity activity, String message) {
        Runnable show = () -> new AlertDialog.Builder(activity)
                .setTitle("Error")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    activity.finishAffinity();
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                })
                .show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** Opens the url in the app that handles it; with finish set the activity is closed after. */
    public static void openUrl(Activity activity, String url, boolean finish) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, url, Toast.LENGTH_SHORT).show();
        }
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Sends the card key typed on the verify screen to the verify server, as a Card request whose
     * operation is Verify; the client logs the server's refusal. The last two arguments are the
     * unused default-argument mask and marker.
     */
    public static void sendInput(Object screen, Object ui, Object bindings, String cardKey, int mask, Object marker) {
        DataMessage request = cardRequest(cardKey);
        scheduler.execute(() -> SharedContext.sharedInstance.exchange(request));
    }

    /** The dialog screen's form of sendInput. */
    public static void submitInput(Object variables, Object screen, Object viewFactory, String cardKey, int mask, Object marker) {
        sendInput(screen, null, variables, cardKey, mask, marker);
    }

    /** A Card request that carries the card key under "card". */
    static DataMessage cardRequest(String cardKey) {
        BasicDataMessage card = new BasicDataMessage();
        card.data_ = LazyMap.newLinked(DataEntry.defaultEntry);
        card.data_.getMutableMap().put("card", new DataValue(cardKey.getBytes(StandardCharsets.UTF_8)));
        DataMessageBuilder builder = DataMessage.newBuilder();
        builder.dataType_ = DataType.Card.getNumber();
        builder.databody_ = card;
        builder.databodyCase_ = DataMessage.CARD_FIELD_NUMBER;
        return builder.build();
    }
}
