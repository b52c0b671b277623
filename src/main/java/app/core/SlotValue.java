package app.core;

public class SlotValue {
}
