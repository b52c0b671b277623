package app.core;

public class StateTable {
}
