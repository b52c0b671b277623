package app.core;

public class EdgeRequirements {
}
