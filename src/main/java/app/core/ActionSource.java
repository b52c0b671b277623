/*
 * Abstract base whose attach takes a consumer and, by default, ignores it.
 */
package app.core;

import java.util.function.Consumer;

public abstract class ActionSource {
	public void attach(Consumer action) {}
}
