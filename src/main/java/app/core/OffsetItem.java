package app.core;

public class OffsetItem {
}
