package app.core;

public class ItemFilter {
}
