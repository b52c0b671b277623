package app.core;

public class ArrayPutExpr {
}
