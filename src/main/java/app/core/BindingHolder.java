package app.core;

/**
 * Holds the current binding of a group of expressions and the table to refresh when it changes.
 */
public class BindingHolder {
    public Binding binding;
    public Table owner;
}
