package app.core;

public class SingletonOutcome {
}
