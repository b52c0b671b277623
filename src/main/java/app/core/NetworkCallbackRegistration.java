/*
 * Adds one listener to the process-wide ConnectivityMonitor and removes it again, holding the
 * monitor's lock for each change. Unregistering the last listener also removes the system network
 * callback and clears the monitor's registered flag.
 */
package app.core;

import android.content.Context;

/**
 * Adds a {@link ToggleListener} to the shared {@link ConnectivityMonitor}
 * and removes it again.
 */

public final class NetworkCallbackRegistration
    implements LifecycleCallbacks
{
    public final Context               context;
    public final ToggleListener          callback;

    public NetworkCallbackRegistration
    (
        final Context  context,
        final ToggleListener  callback
    )
    {
        // The application context is kept, so no shorter-lived context is retained and the same
        // monitor instance is looked up each time.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public void release()
    {
    }

    @Override
    public void register()
    {
        final ConnectivityMonitor  monitor =
              ConnectivityMonitor.getInstance( this.context );
        final ToggleListener  callback = this.callback;

        // Locking the monitor keeps the listener set and the registered flag consistent across
        // concurrent register and unregister calls.
        synchronized ( monitor )
        {
            monitor.listeners.add( callback );

            monitor.register();
        }
    }

    @Override
    public void unregister()
    {
        final ConnectivityMonitor  monitor =
              ConnectivityMonitor.getInstance ( this.context );
        final ToggleListener  cb = this.callback;

        synchronized ( monitor )
        {
            monitor.listeners.remove ( cb );

            if ( monitor.registered )
            {
                // The system callback is removed only once no listeners remain, and the flag is
                // cleared so a later register can set it up again.
                if ( monitor.listeners.isEmpty() )
                {
                    final ConnectivityImpl  impl = ( ConnectivityImpl ) monitor.impl;
                    impl.connectivityManager.get().unregisterNetworkCallback( impl.networkCallback );
                    monitor.registered = false;
                }
            }
        }
    }
}
