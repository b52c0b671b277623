package app.core;

public class FilterHolder {
}
