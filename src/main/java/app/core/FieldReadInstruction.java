package app.core;

public class FieldReadInstruction {
}
