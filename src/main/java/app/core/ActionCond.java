package app.core;

public class ActionCond {
}
