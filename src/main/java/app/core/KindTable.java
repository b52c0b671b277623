package app.core;

public class KindTable {
}
