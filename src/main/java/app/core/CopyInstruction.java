package app.core;

public class CopyInstruction {
}
