package app.core;

public class ObjectMoveInstruction {
}
