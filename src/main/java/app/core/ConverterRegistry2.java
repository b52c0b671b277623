/*
 * Builds ConversionException messages from a value and a target type. It also logs a converter
 * registration failure at debug level only the first time a given name is reported. The static
 * registered set is shared by every caller.
 */
package app.core;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class ConverterRegistry2 {
    public static Set<String> registered = new HashSet();

    public static ConversionException unsupportedType(String value, Class<?> type) {
        return formatError(value, type, "'%s' is not a %s");
    }

    public static void logConverterError(Exception error, String name, LogSink logger) {
        // A name is added even after it has been logged, so later failures for the same name stay
        // silent.
        if(!registered.contains(name)) {
            Objects.requireNonNull(logger);
            LogLevel.DEBUG.log(logger, "Could not register converter for %s: %s%n", new Object[]{name, error.toString()});
        }

        registered.add(name);
    }

    /**
     * The format receives the value first and the type's simple name second. For example,
     * unsupportedType("abc", Integer.class) yields the message "'abc' is not a Integer".
     */
    public static ConversionException formatError(String value, Class<?> type, String format) {
        return new ConversionException(String.format(format, new Object[]{value, type.getSimpleName()}));
    }
}
