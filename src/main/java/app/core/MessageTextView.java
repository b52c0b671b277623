package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/** The one-line banner message; text too wide for it scrolls as a marquee once selected. */
public class MessageTextView extends TextView {
    public MessageTextView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
        // Lets the line be wider than the view, so that it can scroll.
        setHorizontallyScrolling(true);
    }
}
