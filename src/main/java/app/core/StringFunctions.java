package app.core;

import java.util.function.Function;

public class StringFunctions {
    /**
     * Resolves to String.valueOf(Object), so null maps to "null", not to null.
     */
    public static final Function toStringValue = String::valueOf;
}
