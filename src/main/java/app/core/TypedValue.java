package app.core;

public class TypedValue {
}
