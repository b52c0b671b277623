package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An enum type and its values.
 */
public class EnumDescriptor {
    public final String fullName;
    public final List<EnumValueDescriptor> values = new ArrayList<>();

    public EnumDescriptor(String fullName) {
        this.fullName = fullName;
    }

    /** The first value with this number, or null when the enum declares none. */
    public EnumValueDescriptor findValueByNumber(int number) {
        for (EnumValueDescriptor value : values) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
