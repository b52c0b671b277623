package app.core;

public class NameHolder {
}
