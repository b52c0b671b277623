package app.core;

public interface KeyedElement {
}
