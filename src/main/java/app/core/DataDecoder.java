package app.core;

public interface DataDecoder {
}
