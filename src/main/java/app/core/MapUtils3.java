package app.core;

public class MapUtils3 {
}
