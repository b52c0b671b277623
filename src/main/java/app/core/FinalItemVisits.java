package app.core;

public class FinalItemVisits {
}
