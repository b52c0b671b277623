package app.core;

/** An option with a batch size and a name; an empty name makes it global. */
public abstract class OptionBase {
    public final int batchSize;
    public final String name;
    public final boolean custom;

    /**
     * Values are stored as given, with no check on batch size or name.
     */
    public OptionBase(int batchSize, String name, boolean custom) {
        this.batchSize = batchSize;
        this.name = name;
        this.custom = custom;
    }

    public abstract boolean isCustom();

    public abstract boolean isEnabled();

    public abstract boolean isGlobal();

    public abstract void write(Output mfv);
}
