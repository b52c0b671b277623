/*
 * Holds one thread-safe boolean flag, initially false, in a public final field.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicFlag {
	public final AtomicBoolean flag = new AtomicBoolean(false);
}
