package app.core;

public enum CompareOrder {
    BY_FIELDS
}
