package app.core;

public class NullSafeTypeAdapter {
}
