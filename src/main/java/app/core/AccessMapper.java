package app.core;

public class AccessMapper {
}
