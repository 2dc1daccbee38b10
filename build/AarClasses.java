import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Puts the classes of AARs where javac, kotlinc and the test JVM find them. Run with the JDK's source
 * launcher: {@code java AarClasses.java AAR_FILES CLASSES_OUT}, where AAR_FILES is a path list (':' on
 * Unix) of .aar files, as maven-dependency-plugin:build-classpath writes it.
 *
 * The classes.jar and libs/*.jar of each AAR are merged into CLASSES_OUT; every META-INF/*.kotlin_module
 * is renamed after its AAR, so that two can never overwrite each other (kotlinc reads them all, whatever
 * their names). No R classes: the app module's aapt step writes them, with the ids of the linked table.
 *
 * It does nothing when CLASSES_OUT/.aars lists the same AARs, none newer than it; when the list changed
 * it empties CLASSES_OUT first, so no class of a dropped AAR stays behind.
 */
public class AarClasses {
    public static void main(String[] args) throws Exception {
        Path classesOut = Paths.get(args[1]);
        List<Path> aars = Arrays.stream(args[0].split(File.pathSeparator)).filter(s -> s.endsWith(".aar"))
                .map(Paths::get).sorted().collect(Collectors.toList());
        Path stamp = classesOut.resolve(".aars");
        String listing = aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
        if (Files.exists(stamp)) {
            long stampTime = Files.getLastModifiedTime(stamp).toMillis();
            boolean newer = false;
            for (Path a : aars) newer |= Files.getLastModifiedTime(a).toMillis() > stampTime;
            if (!newer && Files.readString(stamp).equals(listing)) {
                System.out.println("AarClasses: " + aars.size() + " AARs, up to date");
                return;
            }
        }
        deleteTree(classesOut);
        Files.createDirectories(classesOut);
        int files = 0;
        List<String> duplicates = new ArrayList<>();
        for (Path aar : aars) {
            // e.g. "compose.ui.ui-android-1.7.6": two AARs never share it, unlike the bare file name
            Path artifactDir = aar.getParent().getParent();
            String aarName = artifactDir.getParent().getFileName() + "." + aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!(e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar"))) continue;
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String name = c.getName();
                            if (c.isDirectory() || name.equals("META-INF/MANIFEST.MF")) continue;
                            if (name.matches("META-INF/[^/]+\\.kotlin_module")) name = "META-INF/" + aarName + "--" + name.substring(9);
                            Path out = classesOut.resolve(name).normalize();
                            if (!out.startsWith(classesOut)) continue;
                            if (Files.exists(out)) duplicates.add(name + " (again in " + aar.getFileName() + ")");
                            Files.createDirectories(out.getParent());
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                            files++;
                        }
                    }
                }
            }
        }
        if (!duplicates.isEmpty())
            System.out.println("AarClasses: WARNING " + duplicates.size() + " files in more than one AAR, the last one kept, e.g. "
                    + duplicates.subList(0, Math.min(5, duplicates.size())));
        Files.writeString(stamp, listing);
        System.out.println("AarClasses: " + aars.size() + " AARs, " + files + " files into " + classesOut);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
