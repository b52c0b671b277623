package app.core;

public class OrderedItem {
}
