package app.core;

public class RangeInstruction {
}
