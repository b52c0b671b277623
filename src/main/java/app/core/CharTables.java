package app.core;

public class CharTables {
}
