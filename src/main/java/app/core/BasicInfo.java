package app.core;

/** A message of basic information; unset fields read as the shared default instance. */
public class BasicInfo {
    /**
     * One shared instance, created when the class loads and returned on every call.
     */
    public static final BasicInfo DEFAULT_INSTANCE = new BasicInfo();

    public static BasicInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
