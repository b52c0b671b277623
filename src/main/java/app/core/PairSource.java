package app.core;

public interface PairSource {
}
