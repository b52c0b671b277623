package app.core;

public class NoResult {
}
