package app.core;

public class PrimitiveConstValue {
}
