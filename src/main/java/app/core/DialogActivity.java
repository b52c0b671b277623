package app.core;

/** A dialog screen whose JSON extras are read through a DialogView. */
public class DialogActivity {
    /** Read only so that this class is loaded first; no flags are set. */
    public static final int DEFAULT_FLAG = 0;

    /** The screen's variables and the factory that makes its views. */
    public Object variables;
    /**
     * Both fields start null; nothing in this class sets them.
     */
    public Object viewFactory;
}
