package app.core;

public class ResultVisitorImpl {
}
