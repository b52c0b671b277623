package app.core;

public class KindHolder {
}
