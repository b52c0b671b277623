package app.core;

public class ListItemPrinter {
}
