package app.core;

public class BoolResult {
}
