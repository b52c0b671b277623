package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * How many values an option or parameter takes: min to max, where a variable range has no upper
 * limit ("1..*"). An unspecified range was not given by the user and follows the member's type.
 */
public class ValueRange {
    public final int min;
    public final int max;
    public final boolean isVariable;
    public final boolean isUnspecified;
    public final String originalValue;

    public ValueRange(int min, int max, boolean isVariable, boolean isUnspecified, String originalValue) {
        this.min = min;
        this.max = max;
        this.isVariable = isVariable;
        this.isUnspecified = isUnspecified;
        this.originalValue = originalValue;
    }

    /** Reads "2", "0..1", "1..*" or "*"; an empty text or one starting with ".." is unspecified. */
    public static ValueRange parse(String range) {
        // A null range fails here with NullPointerException, so callers must pass text.
        range = range.trim();
        // Only an empty text or one starting with ".." is unspecified: "..3" is unspecified yet
        // still gets min 0 and max 3.
        boolean unspecified = range.isEmpty() || range.startsWith("..");
        int min;
        int max;
        boolean variable;
        int dots = range.indexOf("..");
        if (dots >= 0) {
            // A missing or non-numeric bound falls back: min to 0, max to MAX_VALUE. So "1..*"
            // gives 1 to MAX_VALUE, variable.
            min = parseInt(range.substring(0, dots), 0);
            max = parseInt(range.substring(dots + 2), Integer.MAX_VALUE);
            // A bound written as 2147483647 also reads as variable, the same as "*".
            variable = max == Integer.MAX_VALUE;
        } else {
            // A single number is an exact count: "2" gives min 2 and max 2. "*" or any other
            // non-number gives 0 to MAX_VALUE, variable.
            max = parseInt(range, Integer.MAX_VALUE);
            variable = max == Integer.MAX_VALUE;
            min = variable ? 0 : max;
        }
        // originalValue keeps the trimmed text, not the text as passed.
        return new ValueRange(min, max, variable, unspecified, range);
    }

    private static int parseInt(String text, int fallback) {
        try {
            // The inner trim lets "1 .. 3" parse. A number beyond int range throws
            // NumberFormatException and takes the fallback, so "9999999999" reads as variable.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * An unspecified range of an option becomes its type's default: no value for a boolean (or a
     * list or array of booleans), one value for anything else.
     */
    public static ValueRange adjustForType(ValueRange range, TypedMember member) {
        if (!range.isUnspecified) {
            return range;
        }
        // The arity is 0 or 1, never variable, and isUnspecified stays true, so the result still
        // reads as not given by the user.
        String arity = takesNoValue(member.accessible) ? "0" : "1";
        return new ValueRange(Integer.parseInt(arity), Integer.parseInt(arity), false, true, arity);
    }

    private static boolean takesNoValue(AccessibleObject accessible) {
        Class<?> type;
        Type generic;
        if (accessible instanceof Field) {
            type = ((Field) accessible).getType();
            generic = ((Field) accessible).getGenericType();
        } else if (accessible instanceof Method) {
            Method method = (Method) accessible;
            // A setter takes its value as the one parameter; a getter gives it.
            if (method.getParameterCount() == 1) {
                type = method.getParameterTypes()[0];
                generic = method.getGenericParameterTypes()[0];
            } else {
                type = method.getReturnType();
                generic = method.getGenericReturnType();
            }
        } else {
            // A member that is neither a field nor a method takes one value.
            return false;
        }
        if (isBoolean(type)) {
            return true;
        }
        if (type.isArray()) {
            // boolean[] takes no value, but boolean[][] takes one, because its component type is
            // boolean[].
            return isBoolean(type.getComponentType());
        }
        // Only a class type argument counts: List<Boolean> takes no value, while a raw List or
        // List<? extends Boolean> takes one.
        if (Collection.class.isAssignableFrom(type) && generic instanceof ParameterizedType) {
            Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
            return element instanceof Class && isBoolean((Class<?>) element);
        }
        return false;
    }

    private static boolean isBoolean(Class<?> type) {
        return type == boolean.class || type == Boolean.class;
    }
}
