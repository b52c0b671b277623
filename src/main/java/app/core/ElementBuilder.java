package app.core;

/** Builder of an ElementProto; bit 8192 of bitField0 marks its type as set. */
public class ElementBuilder extends SignatureState {
    public int bitField0;
    public TypeMessage type;

    /**
     * Each call makes a new proto; with the bit unset, bitField0 stays zero and type null.
     */
    public ElementProto build() {
        ElementProto result = new ElementProto();
        // Only a type whose bit is set is carried over.
        if ((bitField0 & 8192) != 0) {
            result.type = type;
            result.bitField0 |= 8192;
        }
        return result;
    }
}
