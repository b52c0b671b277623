package app.core;

public class SizedInstruction {
}
