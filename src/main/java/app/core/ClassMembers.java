package app.core;

public class ClassMembers {
}
