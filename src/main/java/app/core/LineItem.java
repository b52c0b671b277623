package app.core;

public class LineItem {
}
