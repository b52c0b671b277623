package app.core;

import groovy.lang.GroovyClassLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * One source of a compilation: its name, its text (given directly or read from a source), the
 * loader and configuration it is compiled with, the errors it collects and, once parsed, its
 * module.
 */
public class Interpreter {
    public final String name;
    public final String text;
    public final ReaderSource source;
    public final Unit config;
    /**
     * Not final, unlike the other inputs, so the loader can be replaced after construction.
     */
    public GroovyClassLoader classLoader;
    public final ErrorCollector errors;
    public ModuleNode module;
    /** The imports that customizers add to the module this source compiles to. */
    public final Output output = new Output();
    /**
     * The phases used here are 2 for parsing and 3 for conversion; phaseComplete tells whether the
     * current phase is done.
     */
    public int phase;
    public boolean phaseComplete;

    public Interpreter(String name, String text, Unit config, GroovyClassLoader classLoader, ErrorCollector errors) {
        this(name, text, null, config, classLoader, errors);
    }

    public Interpreter(String name, ReaderSource source, Unit config, GroovyClassLoader classLoader, ErrorCollector errors) {
        this(name, null, source, config, classLoader, errors);
    }

    /**
     * The public constructors set only one of text and source; openReader reads text whenever it
     * is set.
     */
    private Interpreter(String name, String text, ReaderSource source, Unit config, GroovyClassLoader classLoader, ErrorCollector errors) {
        this.name = name;
        this.text = text;
        this.source = source;
        this.config = config;
        this.classLoader = classLoader;
        this.errors = errors;
    }

    /** The parser plugin that reads this source and builds its module; set before parse(). */
    public ScriptEngine parser;
    /** What the parser read from the source, until the module is built from it. */
    public ParsedSource cst;

    /** Reads the source with the parser; a source that cannot be read is a fatal error. */
    public void parse() {
        // Past phase 2 the source has already been parsed, and the module may already have been
        // built from cst.
        if (this.phase > 2) {
            throw new IllegalStateException("parsing is already complete");
        }
        // An earlier phase jumps straight to parsing. In phase 2 a call parses again, and
        // gotoPhase is not called, so phaseComplete is left as it is.
        if (this.phase < 2) {
            gotoPhase(2);
        }
        // Checked after the phase change, so a missing parser still leaves the phase at 2.
        if (this.parser == null) {
            throw new CompileException("no parser plugin for " + this.name);
        }
        // Try-with-resources closes the reader even when the parser throws.
        try (Reader reader = openReader()) {
            this.cst = this.parser.parse(this, reader);
        } catch (IOException e) {
            // Without a collector the read failure is thrown; with one it is recorded, and cst
            // keeps its earlier value.
            if (this.errors == null) {
                throw new CompileException(e.getMessage());
            }
            this.errors.addFatalError(e.getMessage());
        }
    }

    /** Builds the module from what was parsed, once; later calls give the same module. */
    public ModuleNode buildAST() {
        // Built only once, so a later parse() does not change the module already returned.
        if (this.module == null) {
            this.module = this.parser.compile(this, this.classLoader, this.cst);
        }
        return this.module;
    }

    /** Moves on to conversion once parsing is complete and builds the module. */
    public void convert2() {
        // Only a completed parsing phase moves on; an incomplete one stays at 2 and fails the
        // check below.
        if (this.phase == 2 && this.phaseComplete) {
            gotoPhase(3);
        }
        // Also passes when the phase is already 3, so a repeated call just returns through
        // buildAST's existing module.
        if (this.phase != 3) {
            throw new IllegalStateException(this.name + " is not ready for conversion");
        }
        buildAST();
    }

    /** Marks the current phase as done. */
    public void completePhase() {
        this.phaseComplete = true;
    }

    /** Moves to the given phase, not yet done. */
    public void gotoPhase(int phase) {
        this.phase = phase;
        this.phaseComplete = false;
    }

    /**
     * The source line with a caret under the column, each indented by three spaces; for a column
     * past 40 only the 30 characters before it and 10 after are kept. Null when the line is not
     * there.
     */
    public String sampleLine(int line, int column, Cleanup janitor) {
        String lineText = lineAt(line);
        if (lineText == null) {
            return null;
        }
        // With a column of zero or less, the raw line is returned with no indent and no caret.
        if (column <= 0) {
            return lineText;
        }
        // Columns are one-based: column 5 gives four spaces, then the caret.
        String marker = " ".repeat(column - 1) + "^";
        String eol = System.lineSeparator();
        // For example, column 50 gives start 19 and end 59, so the caret lands under the 31st
        // character of the cut. The marker drops the same 19 leading spaces.
        if (column > 40) {
            int start = column - 31;
            // The end is capped at the line length, so a short tail does not overrun the line.
            int end = Math.min(column + 9, lineText.length());
            return "   " + lineText.substring(start, end) + eol + "   " + marker.substring(start);
        }
        return "   " + lineText + eol + "   " + marker;
    }

    /** The given one-based line of the text, or null when there is no such line or it cannot be read. */
    private String lineAt(int line) {
        // Lines are one-based; zero and negative numbers have no line.
        if (line <= 0) {
            return null;
        }
        // Each call reopens the source and reads from its start, so the cost grows with the line
        // number.
        try (BufferedReader reader = new BufferedReader(openReader())) {
            String current = null;
            for (int i = 0; i < line; i++) {
                current = reader.readLine();
                if (current == null) {
                    return null;
                }
            }
            return current;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private Reader openReader() throws IOException {
        // When there is no text, source must be set, or this line throws.
        return this.text != null ? new StringReader(this.text) : this.source.openReader();
    }

    /** The imports added to a module, each with the annotations it carries, in the order added. */
    public static class Output {
        /** The name of the module's main class; customizers act only on that class. */
        public String name;
        /**
         * Kept in the order added; the same import added twice appears twice.
         */
        public final List<ImportEntry> imports = new ArrayList<>();

        /** A class imported under an alias. */
        public void addValue(Object type, String alias, List annotations) {
            imports.add(new ImportEntry(ImportEntry.CLASS, alias, type, null, annotations));
        }

        /** A static member of a class, under an alias. */
        public void addNamed(String alias, String member, Object type, List annotations) {
            // The alias comes first here, unlike in addValue; the member name goes into payload.
            imports.add(new ImportEntry(ImportEntry.STATIC, alias, type, member, annotations));
        }

        /** All static members of a class. */
        public void addEntry(Object type, String name, List annotations) {
            imports.add(new ImportEntry(ImportEntry.STATIC_STAR, name, type, null, annotations));
        }

        /** All classes of a package. */
        public void addRaw(Object packageName, List annotations) {
            // A star import has no name and no type; the package goes into payload.
            imports.add(new ImportEntry(ImportEntry.STAR, null, null, packageName, annotations));
        }
    }

    /** One import of a module. */
    public static class ImportEntry {
        /**
         * What payload holds depends on kind: the member name for STATIC, the package for STAR,
         * and null for the others.
         */
        public static final int CLASS = 0;
        public static final int STATIC = 1;
        public static final int STATIC_STAR = 2;
        public static final int STAR = 3;

        public final int kind;
        public final String name;
        public final Object type;
        public final Object payload;
        /**
         * Stored as given; the list is not copied.
         */
        public final List annotations;

        public ImportEntry(int kind, String name, Object type, Object payload, List annotations) {
            this.kind = kind;
            this.name = name;
            this.type = type;
            this.payload = payload;
            this.annotations = annotations;
        }
    }
}
