package app.core;

public interface DataGenerator {
}
