package app.core;

public class Built {
}
