package app.core;

public class InsnSlot {
}
