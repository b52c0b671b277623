package app.core;

public class ResolutionInfo {
}
