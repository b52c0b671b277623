package app.core;

public interface Sequence {
}
