package app.core;

public class SlotType {
}
