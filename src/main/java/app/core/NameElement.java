package app.core;

public interface NameElement {
}
