package app.core;

public class TargetOwner {
}
