package app.core;

import android.net.ConnectivityManager;

/** The connectivity manager, fetched by the probe on first use and kept after. */
public class ProbeWrapper implements Lazy<ConnectivityManager> {
    public final LazyValue<ConnectivityManager> value;

    public ProbeWrapper(ConnectionProbe probe) {
        this.value = new LazyValue<>(probe);
    }

    @Override
    public ConnectivityManager get() {
        // Every call goes through the same LazyValue, so the manager is fetched only once.
        return value.get();
    }
}
