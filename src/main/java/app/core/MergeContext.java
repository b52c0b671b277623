package app.core;

public class MergeContext {
}
