package app.core;

public class ResultAggregator {
}
