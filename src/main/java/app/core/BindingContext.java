package app.core;

public class BindingContext {
}
