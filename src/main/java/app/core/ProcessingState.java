package app.core;

public class ProcessingState {
}
