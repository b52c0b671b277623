package app.core;

public class CharTable {
}
