package app.core;

public class Element2 {
}
