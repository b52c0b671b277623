package app.core;

public class BindingTarget {
}
