package app.core;

/** A named declaration made by a builder: its flags, its link back to the builder and the names it uses. */
public class NamedNodeImpl extends NamedNode {
    public final int flags;
    public final ParentLink link;
    public final NameTable names;

    public NamedNodeImpl(int flags, ParentLink link, NameTable names, String name) {
        // The name goes to NamedNode. The fields here hold what the builder had when it made the
        // node.
        super(name);
        this.flags = flags;
        this.link = link;
        this.names = names;
    }
}
