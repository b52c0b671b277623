package app.core;

public class DefaultScratch implements Scratch {
}
