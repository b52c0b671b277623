package app.core;

import android.content.Context;
import android.view.View;

/** A view whose background NinePatchLoader sets. */
public class NinePatchTarget extends View {
    public static final String TAG = "NinePatchTarget";

    public NinePatchTarget(Context context) {
        super(context);
    }
}
