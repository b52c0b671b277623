package app.core;

public class ActionStep {
}
