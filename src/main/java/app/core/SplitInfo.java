package app.core;

public class SplitInfo {
}
