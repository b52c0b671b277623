package app.core;

import android.view.View;

/**
 * Shows the verification card; like the announcement and upgrade managers it binds only the
 * tagged views of the card it builds.
 */
public class VerifyController {
    public CaptchaViewBuilder viewBuilder;

    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }
}
