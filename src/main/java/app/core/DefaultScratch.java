package app.core;

public class DefaultScratch extends Scratch {
}
