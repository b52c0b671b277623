package app.core;

public class ConditionalBranchBase {
}
