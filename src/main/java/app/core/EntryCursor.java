package app.core;

public class EntryCursor {
}
