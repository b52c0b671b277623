package app.core;

public class TypedBinding {
}
