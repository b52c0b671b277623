package app.core;

/** Visits the items of a change set; each item traces what it needs through it, as through any Env. */
public class ItemVisitor extends Env {
}
