package app.core;

public class AbstractSortedSetView {
}
