package app.core;

public class ReturnOp {
}
