/*
 * Holds one enum entry as its class name plus entry name, both checked non-null in the
 * constructor. Equality, hash and text form depend on exactly these two strings.
 */
package app.core;

public class EnumValue2 extends ConstantValue {
    public final String enumClassName;
    public final String enumEntryName;

    public EnumValue2(String str, String str2) {
        super(0);
        AbstractFlow.checkParameterNotNull(str, "enumClassName");
        AbstractFlow.checkParameterNotNull(str2, "enumEntryName");
        this.enumClassName = str;
        this.enumEntryName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the other object must be an EnumValue2
        // with equal class and entry names.
        if (this != obj) {
            if (obj instanceof EnumValue2) {
                if (AbstractFlow.equalsNullSafe(this.enumClassName, ((EnumValue2) obj).enumClassName) && AbstractFlow.equalsNullSafe(this.enumEntryName, ((EnumValue2) obj).enumEntryName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Class hash times 31 plus entry hash, so two values that are equal by equals get the same
        // hash.
        return (this.enumClassName.hashCode() * 31) + this.enumEntryName.hashCode();
    }

    @Override
    public final String toString() {
        return "EnumValue(enumClassName=" + this.enumClassName + ", enumEntryName=" + this.enumEntryName + ")";
    }
}
