package app.core;

public class BranchSource {
}
