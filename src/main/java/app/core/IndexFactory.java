package app.core;

public interface IndexFactory {
}
