package app.core;

public class StackSlot {
}
