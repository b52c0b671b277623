package app.core;

public class TokenVocabulary {
}
