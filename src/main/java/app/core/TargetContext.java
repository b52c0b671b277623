package app.core;

public class TargetContext {
}
