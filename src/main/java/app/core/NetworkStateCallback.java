package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/** Records the default network's state on the main thread and reports each change once. */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkStateCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    public void post(boolean connected) {
        // Network callbacks can arrive off the main thread. Posting to the main looper keeps every
        // read and write of monitor.connected on one thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean was = monitor.connected;
            monitor.connected = connected;
            // Repeated onAvailable or onLost calls with an unchanged state report nothing.
            if (was != connected) {
                monitor.executor.onConnectivityChanged(connected);
            }
        });
    }
}
