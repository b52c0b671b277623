package app.core;

public class BuiltinTransform {
}
