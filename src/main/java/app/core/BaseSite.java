package app.core;

public class BaseSite {
}
