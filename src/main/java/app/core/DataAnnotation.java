package app.core;

public class DataAnnotation {
}
