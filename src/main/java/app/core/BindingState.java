package app.core;

public class BindingState {
}
