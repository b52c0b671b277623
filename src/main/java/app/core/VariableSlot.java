package app.core;

public class VariableSlot {
}
