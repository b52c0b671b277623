package app.core;

public class FloatHandler {
}
