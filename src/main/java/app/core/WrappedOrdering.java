package app.core;

public class WrappedOrdering {
}
