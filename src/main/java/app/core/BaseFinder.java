package app.core;

/**
 * Works out the common superclass of two internal class names; the flags are the writer's.
 */
public abstract class BaseFinder {
    public final int flags;

    public BaseFinder(int flags) {
        this.flags = flags;
    }

    public abstract String commonSuperclass(String type1, String type2);
}
