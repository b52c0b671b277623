package app.core;

public class TraitHelpers {
}
