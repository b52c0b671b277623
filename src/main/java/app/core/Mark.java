package app.core;

public class Mark {
}
