package app.core;

public class ObjKeyMap {
}
