package app.core;

public class NinePatchTarget {
}
