package app.core;

public class FlaggedFieldPut {
}
