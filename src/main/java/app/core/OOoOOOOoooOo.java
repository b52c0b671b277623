package app.core;

public class OOoOOOOoooOo {
}
