package app.core;

public interface ValueTransform {
}
