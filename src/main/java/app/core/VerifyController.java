package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the verification card; like the announcement and upgrade managers it binds only the
 * tagged views of the card it builds.
 */
public class VerifyController {
    public CaptchaViewBuilder viewBuilder;

    /**
     * True for any view with a tag; the tag's value is not examined.
     */
    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }

    /**
     * Binds one tagged view of the card: a clickable view puts the captcha view over the
     * activity's decor view when it is clicked.
     */
    public static void onViewClick(VerifyController controller, ViewGroup container, Activity activity, CardConfig config, View view) {
        // Only a ClickableView gets a listener; other tagged views are left unbound.
        if (view instanceof ClickableView) {
            view.setOnClickListener(new ClickActionListener(controller, activity, 4));
        }
    }
}
