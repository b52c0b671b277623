package app.core;

/**
 * The state of a command-line parse: the parser's settings (how option values are converted) and
 * the configuration that carries its logger.
 */
public class Context3 {
    /**
     * Each parse gets its own parser and config; instances share nothing.
     */
    public final Parser parser = new Parser();
    public final Config config = new Config();

    public static class Parser {
        public final Configuration configuration = new Configuration();
    }

    public static class Configuration {
        public final Options options = new Options();
    }

    public static class Options {
        /** Whether enum values match their constants ignoring case. */
        public boolean caseInsensitiveEnums;
    }

    public static class Config {
        /**
         * Not final, so the logger can be swapped; it starts as a new one.
         */
        public Logger logger = new Logger();
    }
}
