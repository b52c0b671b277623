package app.core;

public class Cast {
}
