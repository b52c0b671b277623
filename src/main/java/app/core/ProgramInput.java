package app.core;

public class ProgramInput {
}
