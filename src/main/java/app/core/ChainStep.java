package app.core;

public class ChainStep {
}
