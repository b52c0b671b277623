package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A click on an extra event opens the link that its extra_event_type builds from its value. */
@RunWith(RobolectricTestRunner.class)
public class ClickActionTest {

    @Test
    public void theEventTypeBuildsTheChatOrGroupLinkOrPassesTheValueThrough() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 2 puts the value into the chat link as uin, type 1 into the group card link, and
        // type 0 opens the value unchanged.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345&version=1", clickOpens(activity, 2, "12345"));
        assertEquals("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=678&card_type=group&source=qrcode",
                clickOpens(activity, 1, "678"));
        assertEquals("https://example.com/a?b=1", clickOpens(activity, 0, "https://example.com/a?b=1"));
    }

    private static String clickOpens(Activity activity, int type, String value) {
        // The value is pasted into the JSON unescaped, so test values must hold no quotes or
        // backslashes.
        Map options = (Map) new JsonParser().fromJson("{\"extra_event_type\": " + type + ", \"extra_event_value\": \"" + value + "\"}", Map.class);
        new ClickActionListener(options, activity, 3).onClick(new View(activity));
        // getNextStartedActivity takes the intent off the queue, so each call sees only its own
        // click.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
