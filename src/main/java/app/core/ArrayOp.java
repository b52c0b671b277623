package app.core;

public class ArrayOp {
}
