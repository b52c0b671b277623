package app.core;

public class BranchScope {
}
