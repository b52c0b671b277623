/*
 * A BlockBase whose last base-constructor argument is the layout's count. Both constructors pass
 * the same values through to it.
 */
package app.core;

import java.util.BitSet;

public class ScopedBlock extends BlockBase {
    public ScopedBlock(int i, ScopeLayout layout, Range range, int i2, int i3) {
        super(i, layout, range, i2, i3, layout.count);
    }

    public ScopedBlock(int i, ScopeLayout layout, BitSet bitSet, Range range, int i2, int i3) {
        super(i, layout, range, i2, i3, layout.count);
    }
}
