package app.core;

public class Classifier {
}
