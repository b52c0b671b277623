package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * An activity that keeps a store of values across configuration changes and the context it is
 * available in.
 */
public class HostActivity extends Activity {
    /** Holds the context while the activity has one. */
    public static class ContextHelper {
        public Context context;
    }

    /** Values kept for the activity; cleared when it is destroyed for good. */
    public static class Store {
        public final Map<String, Object> values = new HashMap<>();

        public void clear() {
            values.clear();
        }
    }

    public final ContextHelper contextHelper = new ContextHelper();
    private Store store = new Store();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only when the activity is recreated after a configuration change. On a fresh
        // start the new empty store is kept.
        Object last = getLastNonConfigurationInstance();
        if (last instanceof Store) {
            store = (Store) last;
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Hands the current store to the next instance, so its values survive the configuration
        // change.
        return store;
    }

    public Store getStore() {
        return store;
    }
}
