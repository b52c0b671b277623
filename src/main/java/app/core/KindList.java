package app.core;

public class KindList {
}
