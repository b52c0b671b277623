package app.core;

public class BranchLabel {
}
