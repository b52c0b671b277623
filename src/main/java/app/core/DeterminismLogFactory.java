/*
 * Hands out numbered determinism logs from one directory, named 0.log, 1.log and so on in call
 * order. A file that already exists is read back for checking. A missing file is created and
 * written, so the first run records and later runs compare against it.
 */
package app.core;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class DeterminismLogFactory {

    public final DeterminismLog nextLog() throws IOException {
        // The index is used before it is incremented, so the first call opens "0.log".
        final Path determFile = directory.resolve (index++ + ".log");

        if (Files.exists (determFile)) {
            System.out.println ("Checking against determinism log: " + determFile);
            return new CheckingDeterminismLog (Files.newBufferedReader (determFile, StandardCharsets.UTF_8));
        } else {
            System.out.println ("Writing determinism log: " + determFile);
            return new WritingDeterminismLog (new BufferedWriter (new OutputStreamWriter (new FileOutputStream (determFile.toFile()), StandardCharsets.UTF_8)));
        }
    }

    public DeterminismLogFactory(Path directory) {
        this.directory = directory;
        this.index = 0;
    }

    public int index;

    public final Path directory;
}
