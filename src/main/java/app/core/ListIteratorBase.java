package app.core;

public class ListIteratorBase {
}
