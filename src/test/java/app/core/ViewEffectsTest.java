package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewEffectsTest {

    @Test
    public void theCollapseShrinksTheHeightLinearlyAndHidesTheViewAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 200));
        // The collapse starts from 200. At 0.25 of its time the height is 200 - 0.25 * 200 = 150.
        CollapseAnimation collapse = new CollapseAnimation(null, view, 200);
        collapse.applyTransformation(0.25f, new Transformation());
        assertEquals(150, view.getLayoutParams().height);
        assertEquals(View.VISIBLE, view.getVisibility());
        // At the end the view is hidden with GONE, not left visible at height 0.
        collapse.applyTransformation(1f, new Transformation());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void theTypewriterEffectTypesTheTextOutCharacterByCharacter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setText("0123456789");
        List<String> shown = new ArrayList<>();
        // Only texts that differ from the last one recorded are kept, so setting the same text
        // twice adds one entry.
        text.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(s.toString())) {
                    shown.add(s.toString());
                }
            }
        });
        // run() clears the text first. The later steps come from the main looper, which the idle
        // below plays forward for 1000 ms.
        new TextAnimationTask(5, text, 1000).run();
        // Only the first ten texts are compared, so later entries do not affect the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // One more character each step (the pass turns back as the last one comes).
        assertEquals(List.of("", "0", "01", "012", "0123", "01234", "012345", "0123456", "01234567", "012345678"), shown.subList(0, 10));
    }
}
