package app.core;

public interface ConfirmListener {
    void onConfirm(boolean yes);
}
