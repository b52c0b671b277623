package app.core;

public class OwnerNode {
}
