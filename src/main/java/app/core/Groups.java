package app.core;

public class Groups {
}
