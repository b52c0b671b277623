package app.core;

public class FloatType {
}
