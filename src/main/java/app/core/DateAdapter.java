package app.core;

import java.util.Date;

/** Turns a parsed Date into the date type it stands for (java.util.Date, java.sql.Timestamp...). */
public abstract class DateAdapter {
    /**
     * This is a raw Class naming the date type that convert stands for.
     */
    public final Class dateClass;

    public DateAdapter(Class dateClass) {
        this.dateClass = dateClass;
    }

    /**
     * The return type is java.util.Date, so subclasses can return subtypes such as Timestamp.
     */
    public abstract Date convert(Date date);
}
