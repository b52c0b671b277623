/*
 * Source unit exposing a path, a string value, a name and an origin TypeDesc.
 */
package app.core;

import java.nio.file.Path;

public interface SourceFile {
   Path toPath();

   String get();

   String getName();

   TypeDesc getOrigin();
}
