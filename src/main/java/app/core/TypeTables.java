package app.core;

public class TypeTables {
}
