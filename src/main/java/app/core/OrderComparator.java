package app.core;

public class OrderComparator {
}
