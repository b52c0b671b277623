package app.core;

public class KeyBase {
}
