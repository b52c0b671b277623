/*
 * Launches the dialog with the stored extras when the enabled flag becomes true, using the tracked
 * current activity or else a default one; false does nothing.
 */
package app.core;

import android.app.Activity;

import java.util.HashMap;

public final class DeferredActivityAction implements BooleanCallback {
	public final DialogLauncher          host;
	public final HashMap extras;

	public DeferredActivityAction(DialogLauncher host, HashMap extras) {
		this.host   = host;
		this.extras = extras;
	}
	
	@Override
	public final void onEnabledChanged(boolean b) {
		final DialogLauncher launcher = this.host;
		final HashMap params = this.extras;
		if(b) {
			try {
				Activity activity = ActivityTracker.instance.currentActivity();
				launcher.launch(activity == null ? ActivityFactory.defaultActivity() : activity, params, false);
			} catch(Exception e) {
				// onEnabledChanged declares no exceptions, so any launch failure is passed to the
				// caller wrapped as unchecked.
				throw new RuntimeException(e);
			}
		}
	}
}
