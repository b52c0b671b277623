package app.core;

public class TernaryNode {
}
