/*
 * Runs aapt2 on target/app.apk and searches its text dumps, checking that every field of R's
 * nested classes appears in the resource table with its ID, and that the badging matches
 * BuildConfig.
 */
package com.fensania.animalfeeding;

import static org.junit.Assert.*;

import org.junit.Test;

public class AppTest {
  private static String dump(String what) throws Exception {
    return new String(new ProcessBuilder("aapt2", "dump", what, "target/app.apk").start().getInputStream().readAllBytes());
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    String table = dump("resources");
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (var f : type.getFields()) {
        // Style field names have underscores where the resource names have dots, so a field
        // Theme_App is looked up as Theme.App.
        String name = type == R.style.class ? f.getName().replace('_', '.') : f.getName();
        String line = String.format("resource 0x%08x %s/%s", f.getInt(null), type.getSimpleName(), name);
        assertTrue(line, table.contains(line));
      }
    }
  }

  @Test
  public void badgingMatchesBuildConfig() throws Exception {
    String badging = dump("badging");
    assertTrue(badging, badging.contains("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
        + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    // Debug builds must carry the debuggable marker and release builds must not.
    assertEquals(BuildConfig.DEBUG, badging.contains("application-debuggable"));
  }
}
