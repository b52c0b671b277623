package app.core;

public class OffsetMapping {
}
