package app.core;

public class LinkedTable {
}
