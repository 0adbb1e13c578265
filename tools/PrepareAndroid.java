/*
 * Turns the app's AAR dependencies into plain class files, resource folders and a generated R that
 * a Java-only build and Robolectric can use. main passes each runtime AAR, then each test AAR,
 * through unpack, which fills two shared collections: resDirs, the extracted res folders, and
 * packages, the manifest packages of AARs that have resources. Only after every unpack has run
 * does main build one aapt command from both collections. Last, it writes the properties file that
 * points Robolectric at the manifest and the generated resource table.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (Maven puts no AAR on a class path).
 * <p>
 * Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes),
 * copies each AAR's res/ out (rewriting what aapt 1 rejects), runs Debian's aapt to make R for the app and every
 * library package with resources plus the binary resource table, and writes Robolectric's test_config.properties.
 * <p>
 * Arguments: basedir, runtime AAR paths, test AAR paths, framework-res.apk (paths ':'-joined).
 */
public class PrepareAndroid {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path aarRes = target.resolve("aar-res");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // Runtime AARs are unpacked first, and resDirs keeps argument order, so their res folders
        // reach aapt ahead of test AARs and after the app's own src/main/res.
        for (String aar : split(args[1])) {
            unpack(Paths.get(aar), target.resolve("classes"), aarRes, resDirs, packages);
        }
        for (String aar : split(args.length > 2 ? args[2] : "")) {
            unpack(Paths.get(aar), target.resolve("test-classes"), aarRes, resDirs, packages);
        }
        // The app's own package is dropped so that only library packages go to --extra-packages;
        // it is written as the custom package in the config below.
        packages.remove("com.alveren.scm");

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m with -J writes R.java sources, -F writes the binary resource table, and
        // --auto-add-overlay lets later -S folders add resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", args.length > 3 ? args[3] : "/usr/share/android-framework-res/framework-res.apk",
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the build with the
        // full command in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.alveren.scm\n");
    }

    /**
     * Entries not ending in ".aar" are dropped, so an empty argument, which splits to [""], yields
     * no AARs; for example "a.aar:b.jar" gives [a.aar].
     */
    private static List<String> split(String paths) {
        List<String> out = new ArrayList<>();
        for (String s : paths.split(":")) {
            if (s.endsWith(".aar")) {
                out.add(s);
            }
        }
        return out;
    }

    /** Unpacks the class jars of one AAR and copies its resources; records its package when it has resources. */
    private static void unpack(Path aar, Path classes, Path aarRes, List<String> resDirs, Set<String> packages)
            throws IOException {
        // For example, "foo-1.0.aar" is extracted under aar-res/foo-1.0.
        String name = aar.getFileName().toString().replace(".aar", "");
        Path resOut = aarRes.resolve(name);
        boolean hasRes = false;
        String pkg = null;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // The nested jar is read straight from the current entry, so the outer stream
                    // must stay open afterwards.
                    unjar(zip, classes);
                } else if (n.startsWith("res/")) {
                    // Entry names keep their "res/" prefix, which is why the folder recorded later
                    // is resOut/res.
                    Path out = resOut.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    if (n.endsWith(".xml")) {
                        fix(out);
                    }
                    hasRes = true;
                } else if (n.equals("AndroidManifest.xml")) {
                    // The package is taken from the first package attribute in the manifest text.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.readAllBytes()));
                    if (m.find()) {
                        pkg = m.group(1);
                    }
                }
            }
        }
        // An AAR without resources adds no -S folder and no extra package, even when its manifest
        // names one.
        if (hasRes) {
            resDirs.add(resOut.resolve("res").toString());
            if (pkg != null) {
                packages.add(pkg);
            }
        }
    }

    private static void unjar(InputStream jar, Path classes) throws IOException {
        // This stream is not closed, since closing it would also close the outer AAR stream.
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // META-INF entries are skipped; files with the same path in different jars overwrite
            // each other, so the last one unpacked wins.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                continue;
            }
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites the aapt2-only forms that aapt 1 rejects. */
    private static void fix(Path xml) throws IOException {
        String s = Files.readString(xml);
        String t = s;
        if (xml.getParent().getFileName().toString().startsWith("values")) {
            // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // The format is removed from android: attributes, and each of the two rules handles
            // one attribute order.
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        } else if (xml.getParent().getFileName().toString().startsWith("layout")) {
            // For example, "@id/title" becomes "@+id/title", so the id is declared where it is
            // used.
            t = t.replace("\"@id/", "\"@+id/");
        }
        // The file is only written back when a rule changed it.
        if (!t.equals(s)) {
            Files.writeString(xml, t);
        }
    }
}
