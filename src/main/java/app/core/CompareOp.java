package app.core;

public class CompareOp {
}
