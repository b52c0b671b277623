package app.core;

public class PrunedApplication {
}
