package app.core;

public class NameCollector {
}
