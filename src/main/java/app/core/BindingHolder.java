package app.core;

/**
 * The method collection of a program class: the class initializer it has cached (ROOT until one
 * is looked up again) and the table of the class's methods.
 */
public class BindingHolder {
    /**
     * Starts at ROOT rather than null.
     */
    public Binding binding = Binding.ROOT;
    public ClassMethodTable owner;

    /**
     * Leaves owner null; the other constructor builds the method table.
     */
    public BindingHolder() {
    }

    public BindingHolder(Exprs holder) {
        this.owner = new ClassMethodTable(holder);
    }
}
