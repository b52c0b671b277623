package app.core;

public class BooleanHandler {
}
