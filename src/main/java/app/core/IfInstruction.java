package app.core;

public class IfInstruction {
}
