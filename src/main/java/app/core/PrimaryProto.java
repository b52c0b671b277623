package app.core;

/** The primary message of the proto defaults. */
public class PrimaryProto {
    /**
     * Created when the class loads; every call returns this same instance.
     */
    private static final PrimaryProto DEFAULT_INSTANCE = new PrimaryProto();

    public static PrimaryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
