package app.core;

public class Bucket {
}
