/*
 * checked exception that carries a message and the PropertyEvent passed in at construction
 */
package app.core;

public class PropertyChangeException extends Exception {
	private static final long serialVersionUID = 129596057694162164L;
	private final PropertyEvent evt;

	public PropertyChangeException(String aMessage, PropertyEvent anEvent) {
		super(aMessage);
		this.evt = anEvent;
	}

	public PropertyEvent getPropertyChangeEvent() {
		return this.evt;
	}
}
