package app.core;

public class TargetNodeSet {
}
