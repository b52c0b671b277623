package app.core;

public class ActionScope {
}
