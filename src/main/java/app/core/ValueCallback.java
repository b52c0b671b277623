package app.core;

public class ValueCallback {
}
