package app.core;

public class MergeRef {
}
