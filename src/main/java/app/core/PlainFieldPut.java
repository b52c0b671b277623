package app.core;

public class PlainFieldPut {
}
