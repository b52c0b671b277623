package app.core;

public class Relation {
}
