package app.core;

public class NumberedItem {
}
