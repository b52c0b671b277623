package app.core;

public class BindingEntryBuilder {
}
