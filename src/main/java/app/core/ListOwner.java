package app.core;

public class ListOwner {
}
