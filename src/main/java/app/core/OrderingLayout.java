package app.core;

/** The layout that events are compared under when they are put in order. */
public class OrderingLayout extends Layout {
}
