package app.core;

public class TargetSource {
}
