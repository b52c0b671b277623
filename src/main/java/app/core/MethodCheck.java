package app.core;

public class MethodCheck {
}
