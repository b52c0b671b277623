/*
 * Runnable that applies a captured on/off value to a controller's toggle state on the main thread.
 * It notifies the state's listener only when the stored value actually changes.
 */
package app.core;

public class ToggleTask implements Runnable {
    public final FeatureController owner;
    public final boolean enabled;

    public ToggleTask(FeatureController owner, boolean z) {
        this.owner = owner;
        this.enabled = z;
    }

    @Override
    public void run() {
        FeatureController featureController = this.owner;
        boolean z = this.enabled;
        ThreadGuard.assertMainThread();
        ToggleValue toggleState = featureController.state;
        boolean z2 = toggleState.enabled;
        toggleState.enabled = z;
        // Applying a value that is already set updates nothing observable and raises no
        // notification.
        if (z2 != z) {
            toggleState.listener.onValueChanged(z);
        }
    }
}
