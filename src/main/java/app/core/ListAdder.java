package app.core;

public class ListAdder {
}
