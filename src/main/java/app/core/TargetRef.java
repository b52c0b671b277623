package app.core;

public class TargetRef {
}
