package app.core;

public interface IntAdjuster {
}
