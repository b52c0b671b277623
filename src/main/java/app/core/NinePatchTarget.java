package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A view of a prompt layout whose background NinePatchLoader fetches from its "Url" attribute. */
public class NinePatchTarget extends View {
    public static final String TAG = "NinePatchTarget";

    public NinePatchTarget(Context context) {
        this(context, null);
    }

    public NinePatchTarget(Context context, AttributeSet attrs) {
        // The attributes are read through AttributeReader, not passed to View.
        super(context, null);
        AttributeReader ar = new AttributeReader(context, attrs);
        ViewLayoutHelper.handleParams(this, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT), ar);
        // A missing Url attribute hands null to the loader; loading starts as soon as the view is
        // built.
        new NinePatchLoader(this, ar.getString("Url", null), context).start();
    }
}
