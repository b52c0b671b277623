package app.core;

public class PrimitiveOp {
}
