package app.core;

public class WorkerHost {
}
