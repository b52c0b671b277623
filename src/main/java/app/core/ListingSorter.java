package app.core;

public class ListingSorter {
}
