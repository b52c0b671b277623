package app.core;

public class SegmentMerger {
}
