package app.core;

public interface ProcessingStage {
}
