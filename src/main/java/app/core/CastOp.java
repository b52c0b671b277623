package app.core;

public class CastOp {
}
