package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Map;

public final class Navigator {
    private Navigator() {
    }

    // Opens the url in whatever app handles it; config is the announcement's, passed for callers
    // that read their own keys from it.
    public static void open(Activity activity, Map<String, ConfigValue> config, String url) {
        // A null or empty url does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Opens the viewer in a task of its own rather than on top of this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the url, it is shown in a short toast instead of the exception
            // being thrown on.
            Toast.makeText(activity, url, Toast.LENGTH_SHORT).show();
        }
    }
}
