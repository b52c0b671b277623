package app.core;

public interface Filter {
}
