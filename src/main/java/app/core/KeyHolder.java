package app.core;

public class KeyHolder {
}
