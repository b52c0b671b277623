package app.core;

public class SegmentEntry {
}
