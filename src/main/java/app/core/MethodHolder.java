package app.core;

public class MethodHolder {
}
