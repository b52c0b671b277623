/*
 * Provides a shared options object with nothing to check or transform. check only rejects a null
 * declaration, and transform returns the same instance unchanged.
 */
package app.core;

import java.util.Objects;

public class EmptyInstance extends Options3 {
	public static final EmptyInstance INSTANCE = new EmptyInstanceImpl();

	@Override
	public void check(Declaration declaration) {
		Objects.requireNonNull(declaration);
	}

	@Override
	public Options3 transform(ExprTransformer transformer) {
		return this;
	}
}
