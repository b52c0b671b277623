package app.core;

public class EnumNode {
}
