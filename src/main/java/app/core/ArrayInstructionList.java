package app.core;

public class ArrayInstructionList {
}
