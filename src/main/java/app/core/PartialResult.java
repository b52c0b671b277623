package app.core;

public class PartialResult {
}
