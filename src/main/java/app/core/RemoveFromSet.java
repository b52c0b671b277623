package app.core;

public class RemoveFromSet {
}
