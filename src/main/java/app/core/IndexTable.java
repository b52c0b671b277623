package app.core;

public class IndexTable {
}
