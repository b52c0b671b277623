package app.core;

public class SwitchKind {
}
