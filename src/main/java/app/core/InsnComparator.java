package app.core;

public class InsnComparator {
}
