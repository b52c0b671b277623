package app.core;

public class MapAccessTag {
}
