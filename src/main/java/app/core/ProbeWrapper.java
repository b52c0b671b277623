package app.core;

import android.net.ConnectivityManager;

/** The connectivity manager, fetched by the probe on first use. */
public class ProbeWrapper extends LazyValue<ConnectivityManager> {
    public ProbeWrapper(ConnectionProbe probe) {
        super(probe);
    }
}
