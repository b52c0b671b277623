package app.core;

public class CallTargets {
}
