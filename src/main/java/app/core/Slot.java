package app.core;

public class Slot {
}
