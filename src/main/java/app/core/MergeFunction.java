package app.core;

public class MergeFunction {
}
