package app.core;

public class FloatNode {
}
