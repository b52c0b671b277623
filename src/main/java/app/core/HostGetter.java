package app.core;

/** Gets the fields of a script type for a host: the getter that field reads go through. */
public class HostGetter {
    public final ScriptHost host;

    public HostGetter(ScriptHost host) {
        this.host = host;
    }

    public ScriptHost getHost() {
        // Returns the host given at construction; the field is final.
        return host;
    }
}
