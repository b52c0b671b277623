package app.core;

public class ChainedStage {
}
