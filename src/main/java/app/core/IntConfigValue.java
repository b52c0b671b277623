package app.core;

/** A config value that is a whole number, as when a default is put in place of a missing key. */
public class IntConfigValue extends ConfigValue {
    public final int value;

    public IntConfigValue(int value) {
        this.value = value;
    }

    @Override
    public int getAsInt() {
        return value;
    }

    @Override
    public Number getAsNumber() {
        // The int is boxed to an Integer.
        return value;
    }

    @Override
    public String getAsString() {
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another IntConfigValue with the same int; hashCode returns that int so the
        // two agree.
        return other instanceof IntConfigValue && ((IntConfigValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
