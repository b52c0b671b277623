package app.core;

public class MergeGroupPolicy {
}
