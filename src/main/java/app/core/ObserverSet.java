/*
 * Holds keyed observers in a map, and plain observers and pending items in lists, plus a count,
 * all stored by the constructors without copying. forEachObserver visits every map entry through a
 * ConsumerAdapter before the plain observers; forEachPending walks only the pending list.
 */
package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class ObserverSet extends ObserverCollection {
	public ObserverSet(Map keys, List forwarders, List finders,
			int methodDesc, CreationToken token) {
		this.byKey = keys;
		this.observers = forwarders;
		this.pending = finders;
		this.count = methodDesc;
	}

	public ObserverSet(Map keys, List forwarders, List finders,
			int methodDesc) {
		this.byKey = keys;
		this.observers = forwarders;
		this.pending = finders;
		this.count = methodDesc;
	}
	
	@Override
	public final ObserverSet asObserverSet() {
		return this;
	}

	public static final ObserverSet EMPTY;
	static {
		// Shared empty instance. Its map is an IdentityHashMap, so keys compare by reference, and
		// its lists are immutable.
		EMPTY = new ObserverSet(new IdentityHashMap(),
				Collections.emptyList(), Collections.emptyList(), 2);
	}
	
	@Override
	public void forEachObserver(Consumer<? super KeyedObserver> receiver,
			Consumer<? super PlainObserver> start) {
		byKey.forEach(new ConsumerAdapter(receiver, 1));
		observers.forEach(start);
	}
	
	@Override
	public final void forEachPending(Consumer layoutAdapter) {
		pending.forEach(layoutAdapter);
	}
	
	public final Map byKey;
	public final List observers;
	public final List pending;
	public int count;
}
