package app.core;

public class WrappedElement {
}
