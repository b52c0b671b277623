package app.core;

public class MethodSpec {
}
