package app.core;

public class ProgramItem {
}
