package app.core;

public class AtomicIntegerTypeAdapter {
}
