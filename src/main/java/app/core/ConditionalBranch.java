package app.core;

public class ConditionalBranch {
}
