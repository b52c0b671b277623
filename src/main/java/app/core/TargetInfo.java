package app.core;

public class TargetInfo {
}
