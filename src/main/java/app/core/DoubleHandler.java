package app.core;

public class DoubleHandler {
}
