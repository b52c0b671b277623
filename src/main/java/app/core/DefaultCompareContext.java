package app.core;

public class DefaultCompareContext {
}
