package app.core;

public class ProgramClassContainer {
}
