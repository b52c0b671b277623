package app.core;

public class VisitRequest {
}
