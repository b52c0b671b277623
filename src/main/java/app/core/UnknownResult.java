package app.core;

public class UnknownResult {
}
