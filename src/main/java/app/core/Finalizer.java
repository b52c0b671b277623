package app.core;

public class Finalizer {
}
