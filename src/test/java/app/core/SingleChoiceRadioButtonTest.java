package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A settings view: checking one choice clears every other radio button under its parent. */
@RunWith(RobolectricTestRunner.class)
public class SingleChoiceRadioButtonTest {

    @Test
    public void checkingOneChoiceClearsTheOthersUnderTheParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        LinearLayout nested = new LinearLayout(activity);
        RadioButton plain = new RadioButton(activity);
        SingleChoiceRadioButton first = new SingleChoiceRadioButton(activity);
        SingleChoiceRadioButton second = new SingleChoiceRadioButton(activity);
        // plain sits under nested rather than directly under parent, so the clearing reaches
        // ordinary RadioButtons inside child groups too.
        nested.addView(plain);
        parent.addView(nested);
        parent.addView(first);
        parent.addView(second);
        activity.setContentView(parent);

        plain.setChecked(true);
        first.setChecked(true);
        assertFalse(plain.isChecked());
        second.setChecked(true);
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        // Unchecking clears nothing else.
        plain.setChecked(true);
        // plain was checked again just before, so only a check, never an uncheck, clears the
        // others.
        second.setChecked(false);
        assertTrue(plain.isChecked());
    }
}
