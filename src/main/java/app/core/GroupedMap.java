package app.core;

public class GroupedMap {
}
