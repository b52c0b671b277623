package app.core;

public class Walker {
}
