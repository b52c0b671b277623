package app.core;

public class ValueRange {
}
