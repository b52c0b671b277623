package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

/** A JSON type adapter: java.sql.Date as its "MMM d, yyyy" text, null as JSON null. */
public class SqlDateTypeAdapterTest {

    @Test
    public void readsAndWritesDatesAndNulls() throws Exception {
        Locale locale = Locale.getDefault();
        // The locale is US only while the adapter is built, yet the reads and writes below still
        // use "Mar". The format takes its locale at construction.
        Locale.setDefault(Locale.US);
        SqlDateTypeAdapter adapter = new SqlDateTypeAdapter(new SqlDateAdapterFactory());
        Locale.setDefault(locale);
        java.sql.Date date = (java.sql.Date) adapter.read(new ReadBuffer(new StringReader("\"Mar 4, 2021\"")));
        // The parsed date is midnight of that day in the default time zone, the same as the
        // calendar built here.
        assertEquals(new GregorianCalendar(2021, Calendar.MARCH, 4).getTimeInMillis(), date.getTime());
        assertNull(adapter.read(new ReadBuffer(new StringReader("null"))));

        StringWriter text = new StringWriter();
        JsonWriter out = new JsonWriter(text);
        // The array lets a date and a null be written one after the other to the same writer.
        out.beginArray();
        adapter.write(out, date);
        adapter.write(out, null);
        out.endArray();
        assertEquals("[\"Mar 4, 2021\",null]", text.toString());
    }

    @Test
    public void unparsableTextFailsWithTheTextAndTheCause() {
        SqlDateTypeAdapter adapter = new SqlDateTypeAdapter(new SqlDateAdapterFactory());
        DecodeException e = assertThrows(DecodeException.class,
                () -> adapter.read(new ReadBuffer(new StringReader("\"tomorrow\""))));
        // The cause must be exactly ParseException, not a subclass.
        assertEquals(java.text.ParseException.class, e.getCause().getClass());
        assertEquals(true, e.getMessage().startsWith("Failed parsing 'tomorrow' as SQL Date"));
    }
}
