package app.core;

public class ListBase {
}
