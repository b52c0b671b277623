package app.core;

public class MethodHandleRef {
}
