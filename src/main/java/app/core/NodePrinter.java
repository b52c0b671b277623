package app.core;

import java.util.function.Consumer;

/**
 * Writes a list held by a metadata node at the indent it is given: kind 17 the type arguments of a
 * type, kind 24 the constructor arguments of a contract effect.
 */
public class NodePrinter implements Consumer<String> {
    public final StringBuilder out;
    public final Object node;
    public final int kind;

    public NodePrinter(StringBuilder out, Object node, int kind) {
        this.out = out;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void accept(String indent) {
        // Only kind 24 is tested; every other kind, not just 17, prints type arguments.
        if (kind == 24) {
            MetadataPrinter.appendList(indent, "KmEffectExpression", out, ((EffectNode) node).constructorArguments, new ListItemPrinter(out, 3));
        } else {
            // The cast to MetadataType throws ClassCastException for a node of another kind.
            MetadataPrinter.appendList(indent, "KmTypeProjection", out, ((MetadataType) node).arguments, new ListItemPrinter(out, 2));
        }
    }
}
