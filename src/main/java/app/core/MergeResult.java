package app.core;

public class MergeResult {
}
