package app.core;

public class SmallInstructionList {
}
