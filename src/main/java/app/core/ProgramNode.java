package app.core;

public class ProgramNode {
}
