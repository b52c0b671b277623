package app.core;

public class KeySetBase {
}
