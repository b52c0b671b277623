package app.core;

public class LoadOp {
}
