package app.core;

public class DefaultValues {
}
