package app.core;

public class DeferredCallback {
}
