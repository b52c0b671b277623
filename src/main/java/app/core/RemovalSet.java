package app.core;

public class RemovalSet {
}
