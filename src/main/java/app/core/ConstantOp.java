package app.core;

public class ConstantOp {
}
