package app.core;

public class Subst {
}
