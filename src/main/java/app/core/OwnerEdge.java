package app.core;

public class OwnerEdge {
}
