package app.core;

public class ArrayFrozenList {
}
