package app.core;

public class ValuesView {
}
