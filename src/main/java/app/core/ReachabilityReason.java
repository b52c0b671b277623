package app.core;

public class ReachabilityReason {
}
