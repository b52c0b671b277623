package app.core;

public class KindCollector {
}
