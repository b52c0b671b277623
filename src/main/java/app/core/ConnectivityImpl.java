package app.core;

import android.net.ConnectivityManager;

/** The framework side of the connectivity monitor: the manager and the callback registered with it. */
public abstract class ConnectivityImpl {
    public LazyValue<ConnectivityManager> connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
}
