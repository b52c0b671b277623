package app.core;

public class ProgramClassItem {
}
