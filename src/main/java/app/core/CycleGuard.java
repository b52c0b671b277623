package app.core;

public class CycleGuard {
}
