package app.core;

public class NestedKey {
}
