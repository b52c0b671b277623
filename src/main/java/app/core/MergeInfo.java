package app.core;

public class MergeInfo {
}
