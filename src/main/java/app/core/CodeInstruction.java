package app.core;

public class CodeInstruction {
}
