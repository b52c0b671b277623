package app.core;

public class ActionFlags {
}
