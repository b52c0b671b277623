package app.core;

public class DeferredActions {
}
