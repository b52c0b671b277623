package app.core;

import java.util.Date;

/** Date handling for java.sql.Date: a parsed date becomes a java.sql.Date of the same instant. */
public class SqlDateHandler extends DateTypeHandler<java.sql.Date> {
    public final Class<java.sql.Date> type;

    public SqlDateHandler(Class<java.sql.Date> type) {
        this.type = type;
    }

    /**
     * Carries over the parsed date's millisecond value unchanged, time of day included.
     */
    public java.sql.Date deserialize(Date date) {
        return new java.sql.Date(date.getTime());
    }
}
