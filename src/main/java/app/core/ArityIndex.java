package app.core;

public class ArityIndex {
}
