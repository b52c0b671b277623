package app.core;

/** What a walk over a dex file's classes hands on: a program class. */
public interface Subject {
}
