package app.core;

public class BranchNode {
}
