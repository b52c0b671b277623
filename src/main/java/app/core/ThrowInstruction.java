package app.core;

public class ThrowInstruction {
}
