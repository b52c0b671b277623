package app.core;

public class ObserverCollection {
}
