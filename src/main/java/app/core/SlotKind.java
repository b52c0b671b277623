package app.core;

public class SlotKind {
}
