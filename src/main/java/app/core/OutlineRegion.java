package app.core;

public class OutlineRegion {
}
