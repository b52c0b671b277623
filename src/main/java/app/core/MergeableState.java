package app.core;

public class MergeableState {
}
