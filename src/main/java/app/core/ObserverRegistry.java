package app.core;

public class ObserverRegistry {
}
