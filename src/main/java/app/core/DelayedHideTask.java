package app.core;

public class DelayedHideTask {
}
