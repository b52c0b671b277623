package app.core;

public class Bindings {
}
