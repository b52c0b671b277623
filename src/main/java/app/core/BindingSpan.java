package app.core;

public class BindingSpan {
}
