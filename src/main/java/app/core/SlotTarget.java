package app.core;

public class SlotTarget {
}
