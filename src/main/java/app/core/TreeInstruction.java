package app.core;

public class TreeInstruction {
}
