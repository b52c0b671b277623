package app.core;

/** The invoke kinds a range instruction can encode. */
public enum InvokeType {
    DIRECT,
    INTERFACE,
    STATIC,
    SUPER,
    VIRTUAL,
    POLYMORPHIC,
    CUSTOM;

    /** The opcode of the range form of an invoke of this type. */
    public int getNumber() {
        // CUSTOM, and any constant without its own case, gets the default opcode 0xfd.
        switch (this) {
            case DIRECT:
                return 0x76;
            case INTERFACE:
                return 0x78;
            // The opcodes do not follow declaration order: STATIC is 0x77 and INTERFACE 0x78.
            case STATIC:
                return 0x77;
            case SUPER:
                return 0x75;
            case VIRTUAL:
                return 0x74;
            case POLYMORPHIC:
                return 0xfb;
            default:
                return 0xfd;
        }
    }
}
