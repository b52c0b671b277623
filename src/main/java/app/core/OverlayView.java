package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/** A view laid over the host activity's content; ViewHider takes it away with GONE. */
public class OverlayView extends FrameLayout {
    public OverlayView(Context context) {
        super(context);
    }
}
