package app.core;

public class FieldAccessInstruction {
}
