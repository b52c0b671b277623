package app.core;

public class BooleanCollectionBase {
}
