package app.core;

public class Kinds {
}
