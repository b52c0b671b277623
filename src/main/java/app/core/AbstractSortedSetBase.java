package app.core;

public class AbstractSortedSetBase {
}
