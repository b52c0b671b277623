package app.core;

public class ProgramMethod {
}
