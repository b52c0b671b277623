package app.core;

public class SubInstruction {
}
