package app.core;

public class MutableStateTable {
}
