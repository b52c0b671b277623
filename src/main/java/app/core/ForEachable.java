package app.core;

public interface ForEachable {
}
