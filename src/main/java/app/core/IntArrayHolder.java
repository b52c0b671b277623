package app.core;

public class IntArrayHolder {
}
