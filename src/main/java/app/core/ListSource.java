package app.core;

public class ListSource {
}
