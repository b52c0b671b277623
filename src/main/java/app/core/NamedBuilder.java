/*
 * Builder owning a name table made from the given source with the default style; createNamed
 * requires a name and ties each new node back to this builder through a ParentLink.
 */
package app.core;

public abstract class NamedBuilder extends NamedBuilderBase {
    public ParentNode parent;
    public final NameTable names;

    public NamedBuilder(final NameSource source) {
        super(0);
        this.names = new NameTable(source, NameStyles.DEFAULT);
    }

    @Override
    public final NamedNode createNamed(final int n, final String s) {
        Checks.requireParam(s, "name");
        final NameTable names = this.names;
        return new NamedNodeImpl(n, new ParentLink(this), names, s);
    }
}
