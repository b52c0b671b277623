package app.core;

public class MethodKeys {
}
