package app.core;

/** An enum constant read from an annotation: its class name and entry name. */
public class EnumValue extends EnumValue2 {
    public EnumValue(String enumClassName, String enumEntryName) {
        super(enumClassName, enumEntryName);
    }
}
