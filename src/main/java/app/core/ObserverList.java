package app.core;

public class ObserverList {
}
