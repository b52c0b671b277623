package app.core;

public class BranchOp {
}
