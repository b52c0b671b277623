/*
 * Base for items that hold a thread-safe listener list and an enabled flag; subclasses decide how
 * notifyChanged informs the listeners.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableItem {
	public CopyOnWriteArrayList<Listener> listeners;
	public boolean enabled;
	
	public ObservableItem(boolean enabled) {
		listeners = new CopyOnWriteArrayList<>();
		this.enabled = enabled;
	}
	
	public abstract void notifyChanged();
}
