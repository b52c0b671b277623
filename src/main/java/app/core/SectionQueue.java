package app.core;

public class SectionQueue {
}
