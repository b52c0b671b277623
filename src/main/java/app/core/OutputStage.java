package app.core;

public class OutputStage {
}
