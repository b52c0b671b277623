package app.core;

public class MergeTarget {
}
