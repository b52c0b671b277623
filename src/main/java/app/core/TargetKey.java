package app.core;

public class TargetKey {
}
