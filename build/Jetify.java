/*
 * Rewrites each Android library archive with one reused Jetifier Processor, then reads the
 * rewritten copy back: inner jars are unpacked into a shared class folder, and other files are
 * copied under a folder named after the archive. Copies replace existing files, so when two
 * archives share a path the one listed later wins, and listFiles gives no fixed order.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

// Build step: jetifies and unpacks each AAR in args[0]; its jars' classes go to args[1], androidx.test's to args[2].
public class Jetify {
    public static void main(String[] args) throws IOException {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        File dir = new File(args[0]);
        // args[0] must be a readable directory; otherwise listFiles returns null and the loop
        // throws NullPointerException.
        for (File aar : dir.listFiles((d, n) -> n.endsWith(".aar"))) {
            String name = aar.getName().replace(".aar", "");
            File jetified = new File(dir, name + "/jetified.aar");
            jetified.getParentFile().mkdirs();
            processor.transform2(Collections.singleton(new FileMapping(aar, jetified)), true, false);
            // For example, androidx.test.core.aar goes to args[2], and any other archive goes to
            // args[1].
            File classes = new File(args[name.startsWith("androidx.test") ? 2 : 1]);
            try (ZipFile zip = new ZipFile(jetified)) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    if (entry.getName().endsWith(".jar")) {
                        unzip(zip.getInputStream(entry), classes);
                    } else if (!entry.isDirectory()) {
                        copy(zip.getInputStream(entry), new File(dir, name + "/" + entry.getName()));
                    }
                }
            }
        }
    }

    private static void unzip(InputStream in, File to) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            if (!entry.isDirectory() && !entry.getName().startsWith("META-INF/")) {
                // Files.copy reads the ZipInputStream only to the end of the current entry, so
                // each call copies exactly one file.
                copy(zip, new File(to, entry.getName()));
            }
        }
    }

    private static void copy(InputStream in, File to) throws IOException {
        to.getParentFile().mkdirs();
        // Without REPLACE_EXISTING, a rerun or a path repeated across archives would throw
        // FileAlreadyExistsException.
        Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
