package app.core;

public class TwoIntOp {
}
