package app.core;

public class DispatcherWorker {
}
