package app.core;

public class BindingRegistry {
}
