package app.core;

public interface ResourceReleaseListener {
}
