package app.core;

public class CompareMode {
}
