package app.core;

public class ProgramWriter {
}
