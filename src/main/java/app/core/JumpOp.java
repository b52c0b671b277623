package app.core;

public class JumpOp {
}
