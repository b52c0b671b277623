package app.core;

public class AttrSet {
}
