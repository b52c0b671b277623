package app.core;

public class FloatPropertyBase {
}
