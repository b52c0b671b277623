package app.core;

public interface Linkable {
}
