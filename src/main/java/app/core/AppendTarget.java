package app.core;

public class AppendTarget {
}
