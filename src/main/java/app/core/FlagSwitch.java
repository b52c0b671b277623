/*
 * A Switch that handles its own attributes. Every constructor runs init, which sets match-parent
 * width and wrap-content height layout params, then reads the Text, Checked and Flag attributes
 * and hands each one to a consumer. Flag is kept as a plain field with a getter and setter.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;

import java.util.Optional;

public class FlagSwitch extends Switch {
    private int Flag;

    public FlagSwitch(Context context) {
        super(context);
        init(context, null);
    }

    public FlagSwitch(Context context, AttributeSet attrs) {
        // The attributes are not passed to Switch itself; init reads them through AttributeReader
        // instead.
        super(context, null);
        init(context, attrs);
    }

    public FlagSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // -1 and -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        AttributeReader reader = new AttributeReader(context, attrs);
        ViewLayoutHelper.handleParams(this, params, reader);
        // Text is applied only when present, while Checked and Flag always apply, defaulting to
        // false and 0.
        Optional.ofNullable(reader.getString("Text", null))
                .ifPresent(new FutureStopper(this, 9));
        Optional.of(reader.getBoolean("Checked", false))
                .ifPresent(new DispatchConsumer5(this, 9));
        Optional.of(reader.getInt("Flag", 0))
                .ifPresent(new PrefixSvgSetter(this, 7));
    }

    public int getFlag() {
        return this.Flag;
    }

    public void setFlag(int value) {
        this.Flag = value;
    }
}
