package app.core;

import java.sql.Timestamp;
import java.util.Date;

/** Date handling for java.sql.Timestamp: a parsed date becomes a timestamp of the same instant. */
public class SqlTimestampHandler extends DateTypeHandler<Timestamp> {
    public final Class<Timestamp> type;

    public SqlTimestampHandler(Class<Timestamp> type) {
        this.type = type;
    }

    /**
     * Keeps the instant to the millisecond; the extra nanosecond digits of the timestamp stay
     * zero.
     */
    public Timestamp deserialize(Date date) {
        return new Timestamp(date.getTime());
    }
}
