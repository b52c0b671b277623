package app.core;

public class ProgramResource {
}
