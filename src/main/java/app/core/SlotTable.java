package app.core;

public interface SlotTable {
}
