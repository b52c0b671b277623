package app.core;

public class SlotBase {
}
