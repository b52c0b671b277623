package app.core;

public class KeyConstants {
}
