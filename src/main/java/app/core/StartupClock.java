package app.core;

public class StartupClock {
}
