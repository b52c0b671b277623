package app.core;

public class IndexHolder {
}
