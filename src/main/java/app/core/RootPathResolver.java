/*
 * Maps a content URI to a file under a named root: the first path segment selects a root from
 * rootMap, and the rest is a path inside it. Both are made canonical, and the file is returned
 * only if it stays inside the root. An unknown root or a canonicalization failure throws
 * IllegalArgumentException, and a path that leaves the root throws SecurityException.
 */
package app.core;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class RootPathResolver implements UriFileStrategy {
   public final HashMap<String, File> rootMap = new HashMap<>();

   /**
    * The authority is not stored; rootMap starts empty, so every lookup fails until entries are
    * added.
    */
   public RootPathResolver(String authority) {
   }

   @Override
   public File getFileForUri(Uri uri) {
      String encodedPath = uri.getEncodedPath();
      // For "/files/a%20b.txt" this gives tag "files" and path "a b.txt"; a path with no second
      // slash makes indexOf return -1, and substring then throws.
      int splitIndex = encodedPath.indexOf('/', 1);
      String tag = Uri.decode(encodedPath.substring(1, splitIndex));
      String path = Uri.decode(encodedPath.substring(splitIndex + 1));
      File root = this.rootMap.get(tag);
      if (root != null) {
         File file = new File(root, path);

         try {
            // Canonical forms resolve ".." segments and symbolic links before the containment
            // test.
            file = file.getCanonicalFile();
            root = root.getCanonicalFile();
         } catch (IOException e) {
            StringBuilder message = new StringBuilder();
            message.append("Failed to resolve canonical path for ");
            message.append(file);
            throw new IllegalArgumentException(message.toString());
         }

         // Prefix test against the root's canonical path, ending at a separator.
         String rootPath = root.getPath();
         // With root "/data/files", the prefix becomes "/data/files/", so "/data/files2/x" fails
         // the test.
         if (!rootPath.endsWith(File.separator)) {
            rootPath = rootPath + File.separator;
         }
         if (file.equals(root) || file.getPath().startsWith(rootPath)) {
            return file;
         } else {
            throw new SecurityException("Resolved path jumped beyond configured root");
         }
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Unable to find configured root for ");
         message.append(uri);
         throw new IllegalArgumentException(message.toString());
      }
   }
}
