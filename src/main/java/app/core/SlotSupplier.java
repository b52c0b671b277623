package app.core;

public interface SlotSupplier {
}
