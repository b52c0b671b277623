package app.core;

public class AtomicIntegerArrayTypeAdapter {
}
