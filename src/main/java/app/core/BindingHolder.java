package app.core;

public class BindingHolder {
}
