/*
 * Holds a Portuguese-to-Arabic dictionary in one static map and answers lookups typed on standard
 * input. The map is written only through loadrecords and read only by main, so every record must
 * be loaded before the read loop starts.
 */
package ara.por.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The dictionary and the program's start. The word lists feed their records to loadrecords; main
 * loads all five lists, then looks up each Portuguese headword read from standard input.
 */
public class Menu {

  /** Each headword, exactly as passed, to its Arabic and transliteration pairs in call order. */
  private static final Map<String, Set<List<String>>> records = new HashMap<>();

  /**
   * Keeps one record under its headword. A record equal in all three strings to one already held
   * is not kept again, so lists that overlap, or a list loaded twice, add nothing twice.
   */
  static void loadrecords(String portuguese, String arabic, String transliteration) {
    // LinkedHashSet keeps the order records were first added, and that is the order they print in.
    // Lists compare by content, so a repeated pair is dropped; List.of throws on a null Arabic or
    // transliteration.
    records.computeIfAbsent(portuguese, k -> new LinkedHashSet<>()).add(List.of(arabic, transliteration));
  }

  public static void main(String[] args) throws IOException {
    // These calls must run before the read loop. Their order decides which records print first
    // under a headword that several lists share.
    OtherRecords.check();
    OtherRecords4.check();
    OtherRecords8.check();
    OtherRecords9.check();
    OtherRecords12.check();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      // Only outer whitespace is removed, with no case or accent folding. So "  ação \t" finds
      // "ação", while "Terra" and "localizacao" miss.
      String word = line.strip();
      if (word.isEmpty()) {
        continue;
      }
      Set<List<String>> found = records.get(word);
      if (found == null) {
        out.println("\"" + word + "\" is not in the dictionary.");
        continue;
      }
      // Each record is the pair [Arabic, transliteration], printed for example as "إنشر (anishr)".
      for (List<String> record : found) {
        out.println(record.get(0) + " (" + record.get(1) + ")");
      }
    }
  }
}
