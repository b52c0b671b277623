/*
 * Runnable that holds a listener, a fragment host and an event, so a later run passes the host and
 * event to the listener's handle method; the listener must be a HostListenerImpl.
 */
package app.core;

public class DeferredCall2 implements Runnable {
    public final HostListener target;
    public final FragmentHost key;
    public final HostEvent value;

    public DeferredCall2(HostListener target, FragmentHost key, HostEvent value) {
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        HostListener target = this.target;
        FragmentHost key = this.key;
        HostEvent value = this.value;
        ((HostListenerImpl) target).handle(key, value);
    }
}
