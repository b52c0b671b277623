package app.core;

public class DelayTarget {
}
