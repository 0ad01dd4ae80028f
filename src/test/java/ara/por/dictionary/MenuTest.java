/*
 * Drives main end to end by swapping System.in and System.out for in-memory streams and comparing
 * the printed text. The dictionary map is static, so each run sees the lists already held from
 * earlier runs. That lets a test call main twice and show that loading again adds no duplicates.
 */
package ara.por.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class MenuTest {

  /** Runs the program's start with the given typed input and returns what it printed. */
  private static String run(String typed) throws Exception {
    // Saved so the finally block restores the real streams even when main throws, leaving later
    // tests unaffected.
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    try {
      System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
      // Not UTF-8: main must write UTF-8 bytes whatever the charset of the stream it is given.
      System.setOut(new PrintStream(printed, true, StandardCharsets.ISO_8859_1));
      Menu.main(new String[0]);
    } finally {
      System.setIn(in);
      System.setOut(out);
    }
    // Decoding as UTF-8 gives back the Arabic only if main encoded it as UTF-8 itself, since the
    // captured stream was set up as ISO-8859-1.
    return printed.toString(StandardCharsets.UTF_8);
  }

  private static List<String> lines(String typed) throws Exception {
    return run(typed).lines().toList();
  }

  @Test
  void looksUpTypedHeadwords() throws Exception {
    // Four typed lines give three printed ones. Spaces and a tab are stripped from the first line,
    // the empty line and the spaces-only line print nothing, and xyzzy misses.
    assertEquals(
        "إنشر (anishr)\nالسهم (alshm)\n\"xyzzy\" is not in the dictionary.\n",
        run("  ação \t\n\n   \nxyzzy\n"));
  }

  @Test
  void loadsAllFiveListsInSourceOrder() throws Exception {
    assertEquals(
        List.of(
            "إجراء (ajra')", "العمل (al'ml)",
            "المريض (almiríd)", "سوء (su')", "مريض (miríd)", "معتلّ (m'tl)",
            "المعيار (alm'íyar)", "معيار (m'íyar)", "مواصفة (mwasfe)",
            "البندق (albindq)", "بندق (bindq)", "صموله (smulh)", "عزقه ('zqh)", "لوز (luz)",
            "الكسول (alksul)"),
        lines("acção\ndoente\nnorma\nporca\nzumbi\n"));
  }

  @Test
  void keysAreExactStrings() throws Exception {
    assertEquals(
        List.of("\"Terra\" is not in the dictionary.", "\"localizacao\" is not in the dictionary."),
        lines("Terra\nlocalizacao\n"));
  }

  @Test
  void variantsDifferingInOneStringAreAllKept() throws Exception {
    // subList(3, 5) takes the fourth and fifth records for local. They share the transliteration
    // and differ only in the Arabic string, so the set keeps both.
    assertEquals(List.of("محلي (mhlí)", "محليّ (mhlí)"), lines("local\n").subList(3, 5));
  }

  @Test
  void identicalRecordsAreKeptOnce() throws Exception {
    assertEquals(List.of("المنطقة (almintqe)"), lines("zona\n"));
    // OtherRecords and OtherRecords8 both pass "الإقامة" and "المكان"; main loading again adds none.
    List<String> localizacao = List.of(
        "الإقامة (alaqame)", "المكان (almkan)", "التنسيب (altinsíb)", "الموقع (almuq')", "موقف (muqf)");
    assertEquals(localizacao, lines("localização\n"));
    assertEquals(localizacao, lines("localização\n"));
  }
}
