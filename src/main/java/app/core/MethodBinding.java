package app.core;

public class MethodBinding {
}
