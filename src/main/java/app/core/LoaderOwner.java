package app.core;

public class LoaderOwner {
}
