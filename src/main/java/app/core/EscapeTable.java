package app.core;

public class EscapeTable {
}
