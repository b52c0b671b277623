package app.core;

public class ForEachAdapter {
}
