package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Xml;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/** The spinner: its choices are the comma-separated Items attribute, its choice SelectedIndex. */
@RunWith(RobolectricTestRunner.class)
public class ConfigSpinnerTest {

    @Test
    public void offersTheListedItemsWithTheGivenOneSelected() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<ConfigSpinner Items=\"daily,weekly,never\" SelectedIndex=\"2\"/>"));
        // next() moves the parser onto the start tag so the attribute set reads its attributes.
        parser.next();

        ConfigSpinner spinner = new ConfigSpinner(activity, Xml.asAttributeSet(parser));

        assertEquals(3, spinner.getCount());
        assertEquals("daily", spinner.getItemAtPosition(0));
        assertEquals("never", spinner.getItemAtPosition(2));
        // SelectedIndex is zero-based: 2 selects "never".
        assertEquals(2, spinner.getSelectedItemPosition());
    }
}
