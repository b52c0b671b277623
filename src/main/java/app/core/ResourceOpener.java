package app.core;

public interface ResourceOpener {
}
