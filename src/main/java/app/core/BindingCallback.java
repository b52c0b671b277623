package app.core;

public class BindingCallback {
}
