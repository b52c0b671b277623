package app.core;

public class UseCollector {
}
