package app.core;

public class SectionTable6 {
}
