package app.core;

public class ListFactories {
}
