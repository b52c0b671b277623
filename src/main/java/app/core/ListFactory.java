package app.core;

public class ListFactory {
}
