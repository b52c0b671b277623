package app.core;

public class ApiLevel {
}
