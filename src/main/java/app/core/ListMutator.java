package app.core;

public class ListMutator {
}
