package app.core;

public interface Transformation {
}
