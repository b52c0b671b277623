package app.core;

import java.util.function.Function;

/** The schema of JumpTable: its default label, then its entries. */
public final class JumpTableFactory implements Schema<JumpTable> {
    public static final JumpTableFactory INSTANCE = new JumpTableFactory();

    @Override
    public void emitInstructions(EmitBuffer spec) {
        // The default label is pushed before the entries, in the order the schema lists them.
        spec.push((Function<JumpTable, Object>) table -> table.defaultLabel)
            .push((Function<JumpTable, Object>) table -> table.entries);
    }
}
