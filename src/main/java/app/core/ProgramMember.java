package app.core;

public class ProgramMember {
}
