package app.core;

public class SourceCallback {
}
