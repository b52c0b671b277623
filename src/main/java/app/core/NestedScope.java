package app.core;

public class NestedScope {
}
