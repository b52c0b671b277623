package app.core;

public class BranchTarget {
}
