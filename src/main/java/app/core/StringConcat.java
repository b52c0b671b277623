package app.core;

public class StringConcat {
}
