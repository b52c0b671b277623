package app.core;

/** The type that declares a member, by name. */
public class OwnerType {
    public final String name;

    public OwnerType(String name) {
        this.name = name;
    }

    /** The name as Java source writes it: packages joined with dots. */
    public String getTypeName() {
        // Only slashes change: "java/lang/String" becomes "java.lang.String"; '$' in nested names
        // stays.
        return name.replace('/', '.');
    }
}
