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
 * Classes of a library that was built against the old support library (SmartRefreshLayout 2.1.0 names
 * android.support.v4.view.NestedScrollingParent, ...) are jetified on the way: the names of JETIFY are
 * rewritten in the constant pool to their AndroidX classes, as the Android build's Jetifier does.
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
        String listing = "jetify " + JETIFY.length + "\n" + aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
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
                            byte[] bytes = jar.readAllBytes();
                            if (name.endsWith(".class")) bytes = jetify(bytes);
                            Files.write(out, bytes);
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

    /** Old support-library names and the AndroidX classes they became (prefixes; longest first where they overlap). */
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** The class file with JETIFY applied to its CONSTANT_Utf8 entries (names, descriptors, signatures). */
    static byte[] jetify(byte[] b) throws IOException {
        if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bout = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bout);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = in.readUTF(), t = s;
                    for (String[] m : JETIFY) t = t.replace(m[0], m[1]);
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                    break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) return b;
        in.transferTo(out);
        out.flush();
        return bout.toByteArray();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
