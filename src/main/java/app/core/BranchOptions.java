package app.core;

public class BranchOptions {
}
