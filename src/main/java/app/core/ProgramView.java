package app.core;

public class ProgramView {
}
