package app.core;

/**
 * The state a binding is in; DEFAULT is the state of a binding nothing has changed.
 */
public enum BindingState {
    /**
     * The only state, so every BindingState value is DEFAULT.
     */
    DEFAULT
}
