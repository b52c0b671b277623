package app.core;

public class MergeableBuilder {
}
