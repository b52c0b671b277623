package app.core;

public enum Comparisons {
    BY_FIELD
}
