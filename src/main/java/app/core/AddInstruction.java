package app.core;

public class AddInstruction {
}
