package app.core;

public class PendingCallback {
}
