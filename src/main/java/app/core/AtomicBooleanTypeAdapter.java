package app.core;

public class AtomicBooleanTypeAdapter {
}
