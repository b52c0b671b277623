package app.core;

public class PredictionContext {
}
