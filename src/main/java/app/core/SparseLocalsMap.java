package app.core;

public class SparseLocalsMap {
}
