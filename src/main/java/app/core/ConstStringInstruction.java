package app.core;

public class ConstStringInstruction {
}
