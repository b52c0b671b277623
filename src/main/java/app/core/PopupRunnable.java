package app.core;

public class PopupRunnable {
}
