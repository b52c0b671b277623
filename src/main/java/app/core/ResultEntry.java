package app.core;

public class ResultEntry {
}
