package app.core;

public class ActionFactories {
}
