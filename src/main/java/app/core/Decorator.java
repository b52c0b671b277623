package app.core;

public class Decorator {
}
