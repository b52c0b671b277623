package app.core;

public class ModelResourceLoader<T, U> {
}
