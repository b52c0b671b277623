package app.core;

public class BindingEntry {
}
