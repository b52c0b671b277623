package app.core;

public class ParentLink {
}
