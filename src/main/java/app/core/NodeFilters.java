package app.core;

public class NodeFilters {
}
