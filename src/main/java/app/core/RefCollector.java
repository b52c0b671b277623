package app.core;

public class RefCollector {
}
