package app.core;

public class FallbackFlows {
}
