package app.core;

public class BranchEmitter {
}
