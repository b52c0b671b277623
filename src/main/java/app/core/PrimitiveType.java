package app.core;

public class PrimitiveType {
}
