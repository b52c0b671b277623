package app.core;

public class StubCallback {
}
