package app.core;

public class BlockingInstruction {
}
