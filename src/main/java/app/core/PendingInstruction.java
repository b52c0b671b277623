package app.core;

public class PendingInstruction {
}
