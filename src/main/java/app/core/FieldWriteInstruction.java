package app.core;

public class FieldWriteInstruction {
}
