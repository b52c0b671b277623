package app.core;

public class SlotCounter {
}
