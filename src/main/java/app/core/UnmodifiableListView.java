package app.core;

public class UnmodifiableListView {
}
