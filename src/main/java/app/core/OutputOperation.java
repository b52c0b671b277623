package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The output phase: writes each generated class under the unit's "targetDirectory" option, as
 * package folders and a .class file. Without that option the classes stay in memory only.
 */
public class OutputOperation implements PhaseOperation {
    /**
     * The option may be a File or any value whose toString is a directory path.
     */
    public static final String TARGET_DIRECTORY = "targetDirectory";

    public final CompilationUnit unit;

    public OutputOperation(CompilationUnit unit) {
        this.unit = unit;
    }

    @Override
    public void doPhaseOperation(CompilationUnit target) {
        // A unit without config, or without this option, writes nothing and reports nothing.
        Object directory = target.config == null ? null : target.config.getOptions().get(TARGET_DIRECTORY);
        if (directory == null) {
            return;
        }
        File root = directory instanceof File ? (File) directory : new File(directory.toString());
        // Each class is written on its own, so a failed write is reported and the remaining
        // classes are still written.
        for (Object generated : target.generatedClasses) {
            NamedBytes named = (NamedBytes) generated;
            // Dots in the class name become folders: "a.b.C" goes to root/a/b/C.class.
            File file = new File(root, named.name.replace('.', File.separatorChar) + ".class");
            try {
                File parent = file.getParentFile();
                if (parent != null) {
                    // Missing package folders are created first, or the write would fail on a
                    // fresh target directory.
                    Files.createDirectories(parent.toPath());
                }
                Files.write(file.toPath(), named.data);
            } catch (IOException e) {
                // The error is collected rather than thrown, so one bad file does not stop the
                // phase.
                target.errorCollector.addException(e, null);
            }
        }
    }
}
