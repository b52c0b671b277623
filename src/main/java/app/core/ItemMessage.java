package app.core;

/**
 * A message that carries extensions (its sub messages are extension 150) and an item of a list: its
 * name (bit 1 of bitField0) and value (bit 2). It has no required fields, so every instance is
 * initialized.
 */
public class ItemMessage implements Item {
    /**
     * The shared default: no bits set, an empty name and a null value.
     */
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    public int bitField0;
    public String name = "";
    public Object value;

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * There are no required fields, so this is always true.
     */
    public boolean isInitialized() {
        return true;
    }

    public boolean hasName() {
        // A name that was never set reads as empty but has no bit set.
        return (bitField0 & 1) != 0;
    }

    public boolean hasValue() {
        return (bitField0 & 2) != 0;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        // Name a with value 1 shows as a=1; without a value it shows as just a.
        return hasValue() ? name + "=" + value : name;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isValid() {
        return isInitialized();
    }

    // An item message is not a type.
    @Override
    public TypeRef asType() {
        return null;
    }

    // A message names nothing of the program.
    @Override
    public void collectInto(AppContext context, Frames frames) {
    }

    // A message is kept as it is by every rewriter.
    @Override
    public Object map(Object first, Object second, Object third) {
        return this;
    }
}
