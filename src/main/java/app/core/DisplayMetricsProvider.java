package app.core;

public interface DisplayMetricsProvider {
}
