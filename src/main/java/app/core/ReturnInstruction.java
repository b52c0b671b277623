package app.core;

public class ReturnInstruction {
}
