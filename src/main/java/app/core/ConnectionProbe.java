package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

/** Fetches the system connectivity manager for the monitor's lazy value. */
public class ConnectionProbe implements ValueInitializer {
    public final ConnectivityMonitor monitor;
    public final Context context;

    public ConnectionProbe(ConnectivityMonitor monitor, Context context) {
        this.monitor = monitor;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // getSystemService returns Object, so the cast checks the type; the service may be null.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
