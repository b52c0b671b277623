package app.core;

public class ActionKind {
}
