package app.core;

public class SparseStorage {
}
