package app.core;

public class StackSlotNode {
}
