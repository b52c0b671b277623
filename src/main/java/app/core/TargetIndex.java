package app.core;

public class TargetIndex {
}
