package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The loading view: three round dots in equal cells, sized from its width on the first layout. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDotsViewTest {

    @Test
    public void laysOutThreeDotsSizedFromItsWidth() {
        // The dots pulse for ever once laid out, so frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDotsView dots = new LoadingDotsView(activity, null);
        activity.setContentView(dots);
        // Moving the clock 20 ms lets the first layout run, and the dot size comes from that
        // layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

        assertEquals(3, dots.getChildCount());
        // Each cell is a group holding one dot.
        View first = ((ViewGroup) dots.getChildAt(0)).getChildAt(0);
        View last = ((ViewGroup) dots.getChildAt(2)).getChildAt(0);
        // The dot side is width / 6. A 480 px wide view gives 80 px dots.
        assertEquals(dots.getWidth() / 6, first.getLayoutParams().width);
        assertEquals(dots.getWidth() / 6, last.getLayoutParams().height);
        // All dots share one drawable instance, so a change to it shows on every dot.
        assertSame(first.getBackground(), last.getBackground());
        assertEquals(GradientDrawable.OVAL, ((GradientDrawable) first.getBackground()).getShape());
    }
}
