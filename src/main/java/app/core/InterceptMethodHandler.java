package app.core;

public class InterceptMethodHandler {
}
