package app.core;

public class RegisterLiteralInstruction {
}
