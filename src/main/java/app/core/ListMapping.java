package app.core;

public class ListMapping {
}
