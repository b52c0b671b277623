package app.core;

/**
 * One value of an enum type: its name and number.
 */
public class EnumValueDescriptor extends EnumValueInfo {
    public final String name;
    public final int number;

    public EnumValueDescriptor(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    @Override
    public String toString() {
        // Prints the bare name, so an unknown value prints as its generated UNKNOWN_ENUM_VALUE_
        // name.
        return name;
    }
}
