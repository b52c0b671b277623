package app.core;

public class EmptyIterables {
}
