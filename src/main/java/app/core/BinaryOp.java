package app.core;

public class BinaryOp {
}
