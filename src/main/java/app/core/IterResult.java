package app.core;

public class IterResult {
}
