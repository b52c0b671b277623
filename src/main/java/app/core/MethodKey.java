package app.core;

public class MethodKey {
}
