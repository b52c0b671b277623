package app.core;

public class DelayedDismissTask {
}
