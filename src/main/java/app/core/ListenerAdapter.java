package app.core;

import java.util.ArrayList;
import java.util.List;

/** Passes each network change of the monitor on to the listeners registered with it. */
public class ListenerAdapter implements NetworkStateListener {
    public final ConnectivityMonitor monitor;

    public ListenerAdapter(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        List<ToggleListener> listeners;
        // The copy is taken under the monitor's lock and the listeners are called after the lock
        // is released, so a listener that adds or removes listeners does not change this round,
        // and no callback runs while the lock is held.
        synchronized (monitor) {
            listeners = new ArrayList<>(monitor.listeners);
        }
        for (ToggleListener listener : listeners) {
            // Called in the order monitor.listeners had when the copy was taken.
            listener.onValueChanged(connected);
        }
    }
}
