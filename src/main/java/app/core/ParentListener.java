package app.core;

public interface ParentListener {
}
