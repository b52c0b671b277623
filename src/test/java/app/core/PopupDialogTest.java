package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The popup dialog: the bubble goes on the first preferred side of its anchor that has room. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {

    @Test
    public void takesTheFirstPreferredSideWithRoomElseTheFirstPreference() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupDialog dialog = new PopupDialog(activity);
        dialog.anchor = new View(activity); // the bubble's content
        dialog.anchor.setMinimumHeight(60);
        dialog.allowedSides = new int[] {2, 4}; // above, else below
        View anchor = new View(activity);
        // The anchor's top is at y 0, so 60 px of content cannot fit above it.
        anchor.layout(0, 0, 100, 40); // at the top edge: no room above

        dialog.anchorTo(anchor);
        // With no room above, the second preference, 4, is taken.
        assertEquals(4, dialog.arrowSide);

        // Content taller than the screen fits nowhere: the first preference stands.
        dialog.anchor.setMinimumHeight(100_000);
        dialog.anchorTo(anchor);
        assertEquals(2, dialog.arrowSide);
    }
}
