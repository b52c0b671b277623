package app.core;

public class MergeGroup {
}
