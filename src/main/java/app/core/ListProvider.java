package app.core;

public class ListProvider {
}
