package app.core;

public class OpType {
}
