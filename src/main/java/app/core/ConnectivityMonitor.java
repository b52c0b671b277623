/*
 * Process-wide connectivity watcher that wires a probe, a wrapper and a listener adapter into a
 * NetworkMonitor, then registers that monitor's callback for default-network changes. getInstance
 * lazily builds one shared instance from the application context. register must be called after
 * listeners are added; it does nothing while there are no listeners or once it has registered.
 */
package app.core;

import android.content.Context;
import android.net.Network;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class ConnectivityMonitor {
    public static volatile ConnectivityMonitor instance;
    public final ConnectivityImpl impl;
    public boolean registered;
    public final Set<ToggleListener> listeners = new HashSet<>();

    public ConnectivityMonitor(Context context) {
        ConnectionProbe probe = new ConnectionProbe(this, context);
        ProbeWrapper wrapper = new ProbeWrapper(probe);
        ListenerAdapter adapter = new ListenerAdapter(this);
        this.impl = new NetworkMonitor(wrapper.value, adapter);
    }

    public final void register() {
        // Skipping when there are no listeners lets a later call still register; repeated calls
        // after a success are no-ops.
        if (this.registered || this.listeners.isEmpty()) {
            return;
        }
        NetworkMonitor monitor = (NetworkMonitor) this.impl;
        Network activeNetwork = monitor.manager.get().getActiveNetwork();
        boolean success = true;
        // Seeds the connection flag from the current active network before any callback arrives,
        // so a null network reads as disconnected.
        monitor.connected = activeNetwork != null;
        try {
            monitor.manager.get().registerDefaultNetworkCallback(monitor.callback);
        } catch (RuntimeException e) {
            Log.isLoggable("ConnectivityMonitor", 5);
            // A failed registration leaves registered false, so the next register call tries
            // again.
            success = false;
        }
        this.registered = success;
    }

    public static ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            // Double-checked locking: the volatile field lets the unlocked first check see a fully
            // built instance, and the second check inside the lock stops two threads from both
            // constructing one.
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
