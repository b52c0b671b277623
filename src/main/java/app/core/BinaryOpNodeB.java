package app.core;

public class BinaryOpNodeB {
}
