package app.core;

public class Group8 {
}
