/*
 * Declares a normalizing map between synthetic names, plus a static helper that cuts a descriptor
 * at its first synthetic marker.
 */
package app.core;

public interface SyntheticNameNormalizer {
    SyntheticName normalize(SyntheticName name);

     // Maps a "$-CC" or "$$ExternalSynthetic" class back to its outer class descriptor; null if neither occurs.
     static SyntheticName stripSyntheticSuffix(SyntheticName name) {
         final String identifier = name.descriptor;
         // The scan skips the first and last characters; e.g. "Lfoo/Bar$-CC;" matches at index 8,
         // giving "Lfoo/Bar;". A plain '$' as in "Outer$Inner" does not match, and scanning
         // continues.
         for (int index = 1; index < identifier.length() - 1; index++) {
             if (identifier.charAt(index) != '$') {
                 continue;
             }
             if (identifier.regionMatches(index, "$-CC", 0, 4) ||
                     identifier.regionMatches(
                             index,
                             "$$ExternalSynthetic",
                             0, 19)) {
                 String str = identifier.substring(0, index);
                 return new SyntheticName(Strings.concat(str, ";"));
             }
         }
         return null;
     }
 }
