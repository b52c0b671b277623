package app.core;

public class SlotEntry {
}
