/*
 * function that casts its argument to Kind and returns left.rewrite applied to right and that kind
 */
package app.core;

import java.util.function.Function;

public final class SwitchFunction3 implements Function {
    public final int mode;
	public final Rewriter left;
	public final Rewriter right;

    public SwitchFunction3(Rewriter kind, Rewriter self, int i) {
        this.mode = i;
		this.left = kind;
		this.right = self;
	}

	@Override
	public final Object apply(Object mask) {
        // every mode performs the same rewrite
        switch (mode) {
            case 0:
			// an argument that is not a Kind fails here with a ClassCastException
			return this.left.rewrite(this.right,
                        (Kind)mask);
            default:
			return this.left.rewrite(this.right,
                        (Kind)mask);
        }
	}

}
