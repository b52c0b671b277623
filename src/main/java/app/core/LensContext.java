package app.core;

public class LensContext {
}
