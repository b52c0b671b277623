package app.core;

public class BatchJob {
}
