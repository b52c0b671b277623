package app.core;

/** The items of the program's classes, as opposed to library classes. */
public class ProgramClassContainer extends ClassContainer {
}
