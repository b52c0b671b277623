package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/** Computes, once asked, the position of each block of the code in its block order (kind 1). */
public class CodeSupplier implements ValueInitializer {
    public final Operands code;
    public final int kind;

    public CodeSupplier(Operands code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Keyed by reference, so blocks that are equal but distinct get separate positions.
        Map<Block, Integer> positions = new IdentityHashMap<>();
        int position = 0;
        for (Block block : code.blocks) {
            // Numbered from 0 in block order: three blocks get 0, 1 and 2.
            positions.put(block, position++);
        }
        return positions;
    }
}
