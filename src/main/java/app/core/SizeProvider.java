package app.core;

public interface SizeProvider {
}
