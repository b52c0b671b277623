package app.core;

public class PagerHolder {
}
