package app.core;

public class BaseInstruction {
}
