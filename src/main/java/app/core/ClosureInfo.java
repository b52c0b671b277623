package app.core;

public class ClosureInfo {
}
