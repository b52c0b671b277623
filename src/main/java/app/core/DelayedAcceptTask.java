package app.core;

public class DelayedAcceptTask {
}
