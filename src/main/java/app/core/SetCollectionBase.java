package app.core;

public class SetCollectionBase {
}
