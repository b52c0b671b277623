package app.core;

public interface ConfirmListener {
}
