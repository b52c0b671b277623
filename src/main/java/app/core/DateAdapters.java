/*
 * Tests at class load whether java.sql.Date can be loaded. Only when it can does the class fill
 * its date handler and adapter factory fields; otherwise every one of them stays null. The first
 * static block must run before the second because the second reads sqlSupported, and Java runs
 * static blocks in textual order. Callers must null-check these fields before using them.
 */
package app.core;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * 将一些日期时间适配器放在一起，在没有 java.sql 的环境中这些适配器为 null
 */
public final class DateAdapters
{
    public static final boolean sqlSupported;

    static
    {
        boolean isSqlSupported;
        try
        {
            Class.forName("java.sql.Date");

            isSqlSupported = true;
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class is not treated as an error here; it just turns off all the SQL-based
            // adapters.
            isSqlSupported = false;
        }

        sqlSupported = isSqlSupported;
    }

    public static DateTypeHandler<? extends java.util.Date> utilDateAdapter;

    public static DateTypeHandler<? extends java.util.Date> sqlTimestampAdapter;

    public static AdapterFactory dateFactory;

    public static AdapterFactory calendarFactory;

    public static final AdapterFactory defaultAdapter;

    static
    {
        if (sqlSupported)
        {
            utilDateAdapter = new SqlDateHandler(Date.class);
            sqlTimestampAdapter = new SqlTimestampHandler(Timestamp.class);
            dateFactory = SqlDateTypeAdapter.FACTORY;
            defaultAdapter = SqlTimestampAdapters.FACTORY;
            calendarFactory = SqlTimeAdapters.FACTORY;
        }
        else
        {
            defaultAdapter = null;
            utilDateAdapter = null;
            sqlTimestampAdapter = null;
            dateFactory = null;
            calendarFactory = null;
        }
    }
}
