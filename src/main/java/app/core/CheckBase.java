package app.core;

public class CheckBase {
}
