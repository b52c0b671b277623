package app.core;

public class TargetWrapper {
}
