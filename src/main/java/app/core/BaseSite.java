package app.core;

/**
 * A call site: its descriptor and the code it stands in.
 */
public class BaseSite {
    public final Config2 descriptor;
    public final CodeVisitable owner;

    /**
     * Both references are kept as given, neither copied nor checked for null.
     */
    public BaseSite(Config2 descriptor, CodeVisitable owner) {
        this.descriptor = descriptor;
        this.owner = owner;
    }
}
