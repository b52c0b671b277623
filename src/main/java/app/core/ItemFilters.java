package app.core;

public class ItemFilters {
}
