package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Optional;

/**
 * A text view whose "ClickType" attribute tells the dialogs which action a click on it takes.
 */
public class ClickableView extends TextView {
    public int clickType;

    public ClickableView(Context context) {
        this(context, null, 0);
    }

    public ClickableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickableView(Context context, AttributeSet attrs, int defStyle) {
        // attrs is not passed to TextView; attributes are read only through the AttributeReader
        // below.
        super(context, null, defStyle);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        AttributeReader ar = new AttributeReader(context, attrs);
        ViewLayoutHelper.handleParams(this, lp, ar);
        // 0 when the attribute is absent.
        this.clickType = ar.getInt("ClickType", 0);
        // setText runs only when a Text attribute is present; otherwise the text stays as TextView
        // set it.
        Optional.ofNullable(ar.getString("Text", null)).ifPresent(this::setText);
    }

    public int getClickType() {
        return clickType;
    }
}
