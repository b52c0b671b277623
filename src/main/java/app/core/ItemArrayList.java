package app.core;

public class ItemArrayList {
}
