package app.core;

public class CastNode {
}
