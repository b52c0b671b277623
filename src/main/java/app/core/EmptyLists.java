package app.core;

public class EmptyLists {
}
