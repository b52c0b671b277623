package app.core;

public interface NodeCollector {
}
