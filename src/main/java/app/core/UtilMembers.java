package app.core;

public class UtilMembers {
}
