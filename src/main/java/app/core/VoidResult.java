package app.core;

public class VoidResult {
}
