package app.core;

public class ConvergedNode {
}
