package app.core;

public interface PatternTransform {
}
