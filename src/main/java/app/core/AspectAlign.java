package app.core;

public class AspectAlign {
}
