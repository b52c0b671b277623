package app.core;

public class ResponseData {
}
