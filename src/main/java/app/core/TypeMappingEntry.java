package app.core;

/** The extension slot a class definition makes for each registered binding. */
public class TypeMappingEntry extends TypeMapping {
    /**
     * One shared key for every entry, so all entries answer to the same key.
     */
    public static final TypeKey TYPE = new TypeKey();

    @Override
    public TypeKey getType() {
        return TYPE;
    }
}
