package app.core;

public class Info {
}
