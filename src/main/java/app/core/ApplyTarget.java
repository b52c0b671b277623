package app.core;

public class ApplyTarget {
}
