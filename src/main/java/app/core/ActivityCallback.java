/*
 * When the answer is accepted, asks the stored ActivityFactory to launch with the stored options,
 * using the current activity or, if there is none, the application context. A refusal does
 * nothing, and any launch failure is rethrown unchecked.
 */
package app.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Objects;

final public class ActivityCallback implements BooleanCallback {
    public final ActivityFactory manager;
    public final HashMap options;

    public ActivityCallback(ActivityFactory manager, HashMap hashMap) {
        this.manager = manager;
        this.options = hashMap;
    }

    @Override
    public final void onResult(boolean accepted) {
        ActivityFactory manager = this.manager;
        HashMap hashMap = this.options;
        // Fails fast with NullPointerException, even on a refusal, if the callback was built
        // without a factory.
        Objects.requireNonNull(manager);
        if (accepted) {
            try {
                Activity activity = Environment2.activities.current();
                manager.launch(activity == null ? ContextHolder.getContext() : activity, hashMap, false);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
