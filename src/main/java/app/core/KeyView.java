package app.core;

public interface KeyView {
}
