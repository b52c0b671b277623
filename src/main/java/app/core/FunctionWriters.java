package app.core;

public class FunctionWriters {
}
