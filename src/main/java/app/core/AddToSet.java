package app.core;

public class AddToSet {
}
