package app.core;

public class NewInstanceInstruction {
}
