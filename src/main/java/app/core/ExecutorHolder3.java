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

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's shared helper: its scheduler, the fatal error dialog and opening links.
 */
public class ExecutorHolder3 {
    public static final ExecutorHolder3 instance = new ExecutorHolder3();
    /**
     * A separate single thread from ExecutorHolder.DEFAULT; card requests run here one at a time,
     * off the main thread.
     */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public static ExecutorHolder3 getInstance() {
        return instance;
    }

    /** Shows the message in a dialog that cannot be cancelled; its button ends the process. */
    public void showErrorDialogAndExit(Activity activity, String message) {
        // Not cancellable, so the only way out is the button, and it ends the app.
        Runnable show = () -> new AlertDialog.Builder(activity)
                .setTitle("Error")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    // Closes the task's activities, then kills the process; System.exit runs only
                    // if the kill has not already stopped this thread.
                    activity.finishAffinity();
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                })
                .show();
        // Dialogs must be shown on the main thread, so calls from any other thread are posted
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** Opens the url in the app that handles it; with finish set the activity is closed after. */
    public static void openUrl(Activity activity, String url, boolean finish) {
        // With a null or empty url nothing opens, and the activity is not finished even when
        // finish is set.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the link, the url is shown as a toast instead; finish still
            // applies.
            Toast.makeText(activity, url, Toast.LENGTH_SHORT).show();
        }
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Sends the card key typed on the verify screen to the verify server, as a Card request whose
     * operation is Verify, behind a progress dialog on the current activity. The outcome goes to
     * the card-key result dialog (CompilerTask.onError) on the main thread: a refused request is
     * its error, a response with code 200 verifies the app and starts its heartbeat. The last two
     * arguments are the unused default-argument mask and marker.
     */
    public static void sendInput(Object screen, Object ui, Object bindings, String cardKey, int mask, Object marker) {
        Activity activity = ActivityTracker.currentActivity();
        // Not cancellable; it is handed to the result handler along with the activity.
        AlertDialog progress = new AlertDialog.Builder(activity).setMessage("验证中...").setCancelable(false).show();
        FailureListener result = new CompilerTask(progress, activity, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
        Handler main = new Handler(Looper.getMainLooper());
        DataMessage request = cardRequest(cardKey);
        scheduler.execute(() -> {
            // Runs on the scheduler thread, so the exchange never blocks the main thread. A null
            // reply counts as a refusal.
            String text = SharedContext.sharedInstance.exchange(request);
            try {
                if (text == null) {
                    throw new IOException("the verify server refused the card key");
                }
                PayloadHolder2 response = parseResponse(text);
                // Only code 200 verifies; any other code still reaches the result dialog with its
                // response.
                if (response.code == 200) {
                    SharedContext.sharedInstance.state.verified.set(true);
                    SharedContext.sharedInstance.startHeartbeat(request);
                }
                // A response is delivered through onError with a null exception, even on success.
                main.post(() -> result.onError(response, null));
            } catch (Exception e) {
                // Refusals and parse failures arrive as the exception, with a null response.
                main.post(() -> result.onError(null, e));
            }
        });
    }

    /** Reads the server's JSON response: code, message and the card's record under "data". */
    static PayloadHolder2 parseResponse(String text) {
        ConfigReader reader = ConfigReaderHolder.INSTANCE;
        // Unchecked cast: every member value is taken to be a ConfigValue.
        Map<String, ConfigValue> json = (Map<String, ConfigValue>) new JsonParser().fromJson(text, Map.class);
        PayloadHolder2 response = new PayloadHolder2();
        response.code = reader.getInt(json, "code");
        response.message = reader.getString(json, "message");
        // Data is read only when it is a JSON object; otherwise payload stays unset.
        if (json.get("data") instanceof JsonMap) {
            Map<String, ConfigValue> data = ((JsonMap) json.get("data")).members;
            LicenseInfo info = new LicenseInfo();
            info.cardNo = reader.getString(data, "cardNo");
            info.type = reader.getInt(data, "type");
            info.faceValue = reader.getInt(data, "faceValue");
            info.machineCode = reader.getString(data, "machineCode");
            info.remark = reader.getString(data, "remark");
            info.activations = reader.getInt(data, "activations");
            info.firstActivation = reader.getLong(data, "firstActivation");
            info.expiry = reader.getLong(data, "expiry");
            info.created = reader.getLong(data, "created");
            info.valid = reader.getBoolean(data, "valid");
            response.payload = info;
        }
        return response;
    }

    /** The dialog screen's form of sendInput. */
    public static void submitInput(Object variables, Object screen, Object viewFactory, String cardKey, int mask, Object marker) {
        sendInput(screen, null, variables, cardKey, mask, marker);
    }

    /** A Card request that carries the card key under "card". */
    static DataMessage cardRequest(String cardKey) {
        BasicDataMessage card = new BasicDataMessage();
        card.data_ = LazyMap.newLinked(DataEntry.defaultEntry);
        // The key is sent as its UTF-8 bytes.
        card.data_.getMutableMap().put("card", new DataValue(cardKey.getBytes(StandardCharsets.UTF_8)));
        DataMessageBuilder builder = DataMessage.newBuilder();
        builder.dataType_ = DataType.Card.getNumber();
        builder.databody_ = card;
        // The body case must name the card field, or the card body is not the selected one.
        builder.databodyCase_ = DataMessage.CARD_FIELD_NUMBER;
        return builder.build();
    }
}
