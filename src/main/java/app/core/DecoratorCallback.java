package app.core;

public class DecoratorCallback {
}
