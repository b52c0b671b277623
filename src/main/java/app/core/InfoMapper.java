package app.core;

public class InfoMapper {
}
