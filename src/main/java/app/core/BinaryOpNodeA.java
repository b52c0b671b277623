package app.core;

public class BinaryOpNodeA {
}
