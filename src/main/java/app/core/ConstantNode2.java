package app.core;

public class ConstantNode2 {
}
