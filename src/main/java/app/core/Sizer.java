package app.core;

public class Sizer {
}
