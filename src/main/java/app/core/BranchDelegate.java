package app.core;

public class BranchDelegate {
}
