package app.core;

/**
 * A listener registered with an owner; each class event it gets is forwarded.
 */
public abstract class BaseListener {
    public final ListenerOwner owner;

    /**
     * The owner is fixed at construction and shared by every event this listener forwards.
     */
    public BaseListener(ListenerOwner owner) {
        this.owner = owner;
    }

    public abstract void forwardEvent(ClassDescriptor descriptor);
}
