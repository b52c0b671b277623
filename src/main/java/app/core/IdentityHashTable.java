package app.core;

public class IdentityHashTable {
}
