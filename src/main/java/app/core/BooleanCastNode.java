package app.core;

public class BooleanCastNode {
}
