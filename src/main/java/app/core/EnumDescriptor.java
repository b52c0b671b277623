package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An enum type and its values.
 */
public class EnumDescriptor {
    public final String fullName;
    public final List<EnumValueDescriptor> values = new ArrayList<>();
    /**
     * Kept apart from values, so unknown numbers are not added to values here.
     */
    private final Map<Integer, EnumValueDescriptor> unknownValues = new HashMap<>();

    public EnumDescriptor(String fullName) {
        this.fullName = fullName;
    }

    /** The first value with this number, or null when the enum declares none. */
    public EnumValueDescriptor findValueByNumber(int number) {
        // Linear scan; when two values share a number, the earlier one in values wins.
        for (EnumValueDescriptor value : values) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    /** The value with this number; a number the enum does not declare gets a new unknown value. */
    public EnumValueDescriptor findOrCreateValue(int number) {
        EnumValueDescriptor value = findValueByNumber(number);
        if (value != null) {
            return value;
        }
        // Cached per number, so repeated lookups give the same instance; e.g. number 7 of enum a.B
        // is named UNKNOWN_ENUM_VALUE_a.B_7.
        return unknownValues.computeIfAbsent(number, n -> new EnumValueDescriptor("UNKNOWN_ENUM_VALUE_" + fullName + "_" + n, n));
    }
}
