package app.core;

public class CallComparator {
}
