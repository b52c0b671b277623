package app.core;

public class TargetHandler {
}
