package app.core;

/** The listener an owner puts on a binding: when it runs, the owner learns that binding changed. */
public class BindingCallback implements Runnable {
    public final Owner2 owner;
    public final Binding binding;

    public BindingCallback(Owner2 owner, Binding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void run() {
        // Passes the binding, not this callback, so the owner learns which binding changed.
        owner.onChange(binding);
    }
}
