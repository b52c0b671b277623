package app.core;

public class DataBodyCase {
}
