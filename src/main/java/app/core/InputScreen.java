package app.core;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The screen a card key is typed on: its view and the bindings of its views. */
public class InputScreen {
    /** The overlay that holds the screen. */
    public Object ui;
    /** The card-key field. */
    public Object bindings;

    /** Builds the pass screen: a card-key field and a button that sends it to the verify server. */
    public InputScreen(Context context) {
        OverlayView overlay = new OverlayView(context);
        // The screen takes the touches meant for the activity below it.
        overlay.setClickable(true);
        overlay.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        EditText cardKey = new EditText(context);
        cardKey.setHint("卡密");
        Button verify = new Button(context);
        verify.setText("验证");
        // The field itself is passed, not its text, which is still empty here.
        verify.setOnClickListener(new ClickActionListener(this, cardKey, 1));
        column.addView(cardKey);
        column.addView(verify);
        // In a vertical column the add order is the order on screen, so the field sits above the
        // button.
        overlay.addView(column);
        // ui and bindings are only set once the view tree is complete.
        ui = overlay;
        bindings = cardKey;
    }
}
