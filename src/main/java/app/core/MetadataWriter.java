/*
 * Writes one metadata entry into a shared StringBuilder on each accept call, with the first
 * argument taken as the name and the second as the item. The kind, fixed at construction, selects
 * the writer: 0 writes a function as a KmFunction block, 1 a property, 2 a style, 3 a class, and
 * any other value a bound.
 */
package app.core;

import java.util.function.BiConsumer;

public final class MetadataWriter
        implements BiConsumer {
    public final int kind;
    public final StringBuilder builder;

    @Override
    public final void accept(Object var1, Object var2) {
        StringBuilder builder;
        switch (this.kind) {
            case 0:
                builder = this.builder;
                // The FunctionWriter wraps the same builder, so the block and the function's body
                // write into one buffer.
                MetadataSerializer.writeBlock((String) var1,
                        "KmFunction", builder, new FunctionWriter(
                                builder, (FunctionNode) var2, 1));
                return;
            case 1:
                builder = this.builder;
                MetadataSerializer.writeProperty(builder, (Cursor3) var2,
                        (String) var1);
                return;
            case 2:
                MetadataSerializer.writeStyle(
                        (RawStyle) var2, this.builder, (String) var1);
                return;
            case 3:
                builder = this.builder;
                MetadataSerializer.writeClass(
                        builder, (ClassNode) var2, (String) var1);
                return;
            default:
                builder = this.builder;
                MetadataSerializer.writeBound(
                        builder, (Bound) var2, (String) var1);
                return;
        }
    }

    public MetadataWriter(StringBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }
}
