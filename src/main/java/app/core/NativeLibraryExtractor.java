/*
 * Helpers for packaged archives and plugin intents. extractNativeLibs scans the entries of a zip
 * file and writes each .so file found for a given ABI into a target directory under its bare file
 * name. resolveComponent picks the component an Intent should start: an Intent marked as a plugin
 * names its target through extras instead of its own component.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryExtractor {
   public static boolean extractNativeLibs(ZipFile zipFile, String abi, File targetDir) throws IOException {
      // Only entries under lib/<abi>/ are copied; for the ABI arm64-v8a that prefix is
      // lib/arm64-v8a/.
      String prefix = PathStrings.concat("lib/", abi, "/");
      Enumeration<? extends ZipEntry> entries = zipFile.entries();
      boolean inLibDir = false;
      boolean extracted = false;
      byte[] buffer = null;

      // Entries are expected in sorted order, so only names starting with 'l' are scanned
      while(entries.hasMoreElements()) {
         ZipEntry entry = entries.nextElement();
         String name = entry.getName();
         // Names whose first character is below 'l' (108) are skipped, and the first name whose
         // first character is above it stops the loop. An empty entry name throws
         // StringIndexOutOfBoundsException here.
         if (name.charAt(0) >= 108) {
            if (name.charAt(0) > 108) {
               break;
            }

            // Once one lib/ entry is seen, later names starting with 'l' skip this test, but the
            // prefix test below still requires lib/<abi>/.
            if (inLibDir || name.startsWith("lib/")) {
               inLibDir = true;
               if (name.endsWith(".so") && name.startsWith(prefix)) {
                  // The buffer is allocated for the first matching library and reused for every
                  // later copy; creating it also records that at least one file was extracted.
                  if (buffer == null) {
                     extracted = true;
                     buffer = new byte[8192];
                  }

                  // 47 is '/', so only the name after the last slash is kept: lib/x86/libfoo.so
                  // becomes libfoo.so in targetDir, replacing any existing file of that name.
                  String fileName = name.substring(1 + name.lastIndexOf(47));
                  File outFile = new File(targetDir, fileName);
                  OutputStream fileStream = new FileOutputStream(outFile);
                  entry.getName();
                  InputStream entryStream = zipFile.getInputStream(entry);
                  BufferedInputStream input = new BufferedInputStream(entryStream);
                  BufferedOutputStream output = new BufferedOutputStream(fileStream);

                  int read;
                  // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the
                  // entry.
                  while((read = input.read(buffer)) > 0) {
                     output.write(buffer, 0, read);
                  }

                  output.flush();
                  output.close();
                  fileStream.close();
                  input.close();
                  entryStream.close();
               }
            }
         }
      }

      // An archive with no lib/ entry counts as success because there is nothing to extract; one
      // with lib/ entries but none for this ABI returns false.
      if (!inLibDir) {
         return true;
      }

      return extracted;
   }

   public static ComponentName resolveComponent(Intent intent) {
      if (intent == null) {
         return null;
      } else {
         // When the boolean extra isPlugin is true, the component is built from the target.package
         // and target.activity string extras instead of the Intent's own component.
         return intent.getBooleanExtra("isPlugin", false) ? new ComponentName(intent.getStringExtra("target.package"), intent.getStringExtra("target.activity")) : intent.getComponent();
      }
   }
}
