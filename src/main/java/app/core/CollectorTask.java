package app.core;

public class CollectorTask {
}
