package app.core;

/**
 * Builder of an ItemMessage: the name and value set so far, with the bits that tell which are set.
 */
public class ItemBuilder {
    public int bitField0;
    public String name = "";
    public Object value;

    public ItemBuilder setName(String name) {
        if (name == null) {
            // A null name is refused here, while setValue accepts null.
            throw new NullPointerException();
        }
        this.name = name;
        // Bit 1 marks the name as set and bit 2 the value, the same bits ItemMessage uses.
        bitField0 |= 1;
        return this;
    }

    public ItemBuilder setValue(Object value) {
        this.value = value;
        bitField0 |= 2;
        return this;
    }

    public ItemBuilder clear() {
        // Resets to the defaults a fresh builder has: empty name, null value, no bits set.
        name = "";
        value = null;
        bitField0 = 0;
        return this;
    }

    /** Builds the message without checking that it is initialized. */
    public ItemMessage buildPartial() {
        ItemMessage result = new ItemMessage();
        // A field that was never set keeps the message's own default instead of the builder's.
        if ((bitField0 & 1) != 0) {
            result.name = name;
            result.bitField0 |= 1;
        }
        if ((bitField0 & 2) != 0) {
            result.value = value;
            result.bitField0 |= 2;
        }
        return result;
    }

    /** Builds the message; an uninitialized one is refused. */
    public ItemMessage build() {
        ItemMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedProtoException();
        }
        return result;
    }
}
