package app.core;

public class BranchCompiler {
}
