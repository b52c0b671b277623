package app.core;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** Reads and writes calendars as an object of year, month, dayOfMonth, hourOfDay, minute, second. */
public class CalendarTypeAdapter extends TypeAdapter<Calendar> {
    /**
     * A null token yields null; otherwise any field left out of the object stays 0.
     */
    @Override
    public Calendar read(ReadBuffer in) throws IOException {
        // Token 9 is the null token here: it is consumed and no calendar is built.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;
        // token 4 ends the object; unknown names are read and ignored
        while (in.peek() != 4) {
            String name = in.nextName();
            // Every member is read as an int, including names that are then ignored.
            int value = in.nextInt();
            if ("year".equals(name)) {
                year = value;
            } else if ("month".equals(name)) {
                // Month is zero-based, as Calendar.MONTH is, so it passes to the constructor
                // unchanged.
                month = value;
            } else if ("dayOfMonth".equals(name)) {
                dayOfMonth = value;
            } else if ("hourOfDay".equals(name)) {
                hourOfDay = value;
            } else if ("minute".equals(name)) {
                minute = value;
            } else if ("second".equals(name)) {
                second = value;
            }
        }
        in.endObject();
        // Milliseconds are 0 and the zone is the default one, because neither is written out.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }

    /**
     * Writes exactly the six fields that read consumes, in a fixed order.
     */
    @Override
    public void write(JsonWriter out, Calendar value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.writeName("year");
        out.writeNumber(value.get(Calendar.YEAR));
        out.writeName("month");
        // Zero-based like the value read expects, so nothing is added here.
        out.writeNumber(value.get(Calendar.MONTH));
        out.writeName("dayOfMonth");
        out.writeNumber(value.get(Calendar.DAY_OF_MONTH));
        out.writeName("hourOfDay");
        out.writeNumber(value.get(Calendar.HOUR_OF_DAY));
        out.writeName("minute");
        out.writeNumber(value.get(Calendar.MINUTE));
        out.writeName("second");
        out.writeNumber(value.get(Calendar.SECOND));
        out.endObject();
    }
}
