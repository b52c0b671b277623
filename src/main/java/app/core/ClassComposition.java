package app.core;

public class ClassComposition {
}
