package app.core;

import java.util.ArrayList;

/**
 * Listeners waiting to be registered: each pending pair holds a registry and an entry map. They
 * are registered once the group has a handle.
 */
public class ListenerGroup {
    public Object handle;
    public Object owner;
    public final ArrayList pending = new ArrayList();
}
