/*
 * Builds two tables when the class loads, one for LifecycleEvent and one for LifecycleState. Each
 * is indexed by a constant's ordinal and holds a case number counting up from 1.
 */
package app.core;

// Maps enum ordinals to switch case numbers.
public class EventSwitchMaps {

	/**
	 * Sized to the enum's constant count at load time; any ordinal not assigned below keeps the
	 * default 0.
	 */
	public static final int[] EVENT_ORDINALS = new int[LifecycleEvent.values().length];
	public static final int[] STATE_ORDINALS;

	static {
		// Each assignment has its own try, so a constant missing from the enum at run time raises
		// NoSuchFieldError, which is swallowed. Its slot stays 0 while the other slots still fill.
		try {
			EVENT_ORDINALS[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			EVENT_ORDINALS[LifecycleEvent.ON_STOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			EVENT_ORDINALS[LifecycleEvent.ON_START.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			EVENT_ORDINALS[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			EVENT_ORDINALS[LifecycleEvent.ON_RESUME.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			EVENT_ORDINALS[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			EVENT_ORDINALS[LifecycleEvent.ON_ANY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		STATE_ORDINALS = new int[LifecycleState.values().length];
		try {
			STATE_ORDINALS[LifecycleState.CREATED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			STATE_ORDINALS[LifecycleState.STARTED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			STATE_ORDINALS[LifecycleState.RESUMED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			STATE_ORDINALS[LifecycleState.DESTROYED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			STATE_ORDINALS[LifecycleState.INITIALIZED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
