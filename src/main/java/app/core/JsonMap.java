package app.core;

public class JsonMap {
}
