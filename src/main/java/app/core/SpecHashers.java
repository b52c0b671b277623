package app.core;

public class SpecHashers {
}
