package app.core;

/** The secondary message of the proto defaults. */
public class SecondaryProto {
    /**
     * Made once when the class loads, so every caller shares the same default instance.
     */
    private static final SecondaryProto DEFAULT_INSTANCE = new SecondaryProto();

    public static SecondaryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
