package app.core;

public class VoidFactory {
}
