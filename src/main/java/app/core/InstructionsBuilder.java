package app.core;

public class InstructionsBuilder {
}
