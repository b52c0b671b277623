package app.core;

public class BranchState {
}
