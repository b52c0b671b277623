package app.core;

public class FieldInstruction {
}
