package app.core;

public class ProcessingContext {
}
