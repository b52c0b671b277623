package app.core;

public interface DataReader {
}
