package app.core;

public class DirectFieldPut {
}
