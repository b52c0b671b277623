package app.core;

public class DefaultScratch {
}
