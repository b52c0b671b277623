package app.core;

public class BranchBase {
}
