package app.core;

public class DispatchCallback {
}
