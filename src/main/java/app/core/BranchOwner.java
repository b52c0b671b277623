package app.core;

public class BranchOwner {
}
