package app.core;

public class EvalOp {
}
