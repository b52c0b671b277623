package app.core;

public class MutableMapHolder {
}
