package app.core;

public class SizedMap {
}
