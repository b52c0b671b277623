/*
 * Consumer of Operation objects in which the mode picks the listener call: mode 0 calls onStop,
 * and any other mode calls onStart.
 */
package app.core;

import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer {
	public final OperationListener target;

	public SwitchConsumer(OperationListener target, int i) {
		this.mode = i;
		this.target = target;
	}

	public final int mode;

	@Override
	public final void accept(Object obj) {
		switch (mode) {
			case 0:
				target.onStop((Operation) obj);
				return;
			default:
				target.onStart((Operation) obj);
				return;
		}
	}
}
