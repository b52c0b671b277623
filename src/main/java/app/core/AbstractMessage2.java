package app.core;

public class AbstractMessage2 {
}
