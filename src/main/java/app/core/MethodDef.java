package app.core;

public class MethodDef extends Definition {

    /**
     * A shared empty array, handed out where there are no methods without allocating a new one.
     */
    public static final MethodDef[] ALL = new MethodDef[0];

    public String name;
    /** The method's descriptor, "(I)V" and the like. */
    public String descriptor;
    /** The reference the method is called by (a MethodRef). */
    public Object reference;
    /** Set when the method is one of those the current selection takes. */
    public boolean selected;
    /** The API level the method's code needs. */
    public Identity identity = Identity.UNSET;

    public boolean isSelected() {
        return selected;
    }

    /**
     * The method's signature, its name followed by its descriptor ("run()V"): methods that
     * override one another share it, and sorted maps order methods by it.
     */
    public String getKey() {
        // Plain concatenation, so a null name or descriptor shows up as the text "null".
        return name + descriptor;
    }

    /**
     * Orders methods by name, then by descriptor; the kind mapping is not needed for plain
     * method names and descriptors.
     */
    public int compare(MethodDef other, Transformer2 transformer) {
        // String.valueOf makes a null compare as the text "null" instead of throwing. transformer
        // is not used.
        int byName = String.valueOf(name).compareTo(String.valueOf(other.name));
        return byName != 0 ? byName : String.valueOf(descriptor).compareTo(String.valueOf(other.descriptor));
    }
}
