package app.core;

public class CoreMembers {
}
