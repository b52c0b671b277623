package app.core;

public class ApiIndex {
}
