package app.core;

public interface Styleable {
}
