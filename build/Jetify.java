import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Jetifies, in place, every *.aar / *.jar in the given folders whose classes still name
 * android.support types and never androidx (libraries built against the old support library).
 * Run by antrun as a single-file source program with jetifier-processor on the class path.
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    for (String dir : args) {
      File[] files = new File(dir).listFiles((d, n) -> n.endsWith(".aar") || n.endsWith(".jar"));
      if (files == null) continue;
      for (File f : files) {
        if (!namesSupportLib(f)) continue;
        File out = new File(f.getPath() + ".jetified");
        processor.transform2(Set.of(new FileMapping(f, out)), true, false);
        Files.move(out.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.out.println("jetified " + f.getName());
      }
    }
  }

  /** True if its classes name android/support/ and never androidx/ (androidx.core keeps a few support AIDL types). */
  private static boolean namesSupportLib(File f) throws Exception {
    boolean[] seen = new boolean[2];
    try (InputStream in = Files.newInputStream(f.toPath())) { scan(in, seen); }
    return seen[0] && !seen[1];
  }

  private static void scan(InputStream in, boolean[] seen) throws Exception {
    ZipInputStream zip = new ZipInputStream(in);
    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
      String n = e.getName();
      if (n.endsWith(".jar")) {
        scan(zip, seen);
      } else if (n.endsWith(".class")) {
        String s = new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1);
        seen[0] |= s.contains("android/support/");
        seen[1] |= s.contains("androidx/");
      }
    }
  }
}
