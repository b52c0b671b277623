package app.core;

public interface Relabeler {
}
