package app.core;

public class Store {
}
