package app.core;

public class ConstNode {
}
