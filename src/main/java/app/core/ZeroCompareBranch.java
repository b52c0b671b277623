package app.core;

public class ZeroCompareBranch {
}
