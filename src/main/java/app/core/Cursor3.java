package app.core;

public class Cursor3 {
}
