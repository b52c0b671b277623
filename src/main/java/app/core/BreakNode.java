package app.core;

public class BreakNode {
}
