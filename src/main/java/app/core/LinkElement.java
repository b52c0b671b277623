package app.core;

public interface LinkElement {
}
