import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs Debian's aapt (v1, Android 10) over the app's res/ plus the res/ of its AARs. Started from Maven
 * as a single-file Java program (java AaptRes.java ...), so nothing has to be compiled first.
 *
 *  1. unzips res/, AndroidManifest.xml and R.txt of every AAR given with --aars (in that order: the
 *     first has the highest priority, as with aapt's -S), cached per AAR;
 *  2. rewrites library resources that aapt v1 (against the API 29 framework) cannot read
 *     (aapt2-only syntax, framework attributes newer than the -I framework);
 *  3. pass 1: aapt without any fixed ids, only to list every resource the res/ folders define
 *     (aapt dump resources of a throw-away apk, no PNG crunching);
 *  4. lays out all ids itself: a name that a decompiled R$type.java (--pins-from) gives a value keeps
 *     that value, and so does a literal id of the code that --literal-ids names (a ButterKnife message
 *     "field 'take_photo'" names the id it binds); every other resource gets a free slot that is neither an R$ value (of any name,
 *     defined or not) nor a literal id found in code (--reserve-literals-from), so that a number the
 *     code holds never points at another resource; types keep the type ids of the R$ files;
 *  5. pass 2: aapt with all of that as res/values/public.xml: the resource apk (-F), R.java for the app
 *     package (and a full copy for each --extra-packages), R.txt; then an R for each --alias-packages and
 *     each package that holds R$ files, whose nested classes extend the app's (no copy of any field), and
 *     for each AAR package an R.java with just the symbols of that AAR's R.txt and the final values (what
 *     the Android Gradle plugin does).
 * Nothing is invented: only names that res/ defines get an id, and no placeholder resource is written.
 */
public class AaptRes {
  static final Pattern FIELD = Pattern.compile(
      "public\\s+static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
  static final Pattern PKG = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
  static final Pattern RFILE = Pattern.compile("R\\$(\\w+?)(\\.\\d+)?\\.java");

  // ---- options ----
  static String aapt = "aapt";
  static String framework = "/usr/share/android-framework-res/framework-res.apk";
  static String manifest;
  static List<String> appRes = new ArrayList<>();
  static List<String> aars = new ArrayList<>();
  static List<String> pinsFrom = new ArrayList<>();
  static List<String> reserveFrom = new ArrayList<>();
  static List<String> literalIds = new ArrayList<>();
  static List<String> r2Packages = new ArrayList<>();
  static List<String> assets = new ArrayList<>();
  static List<String> extraPackages = new ArrayList<>();
  static List<String> aliasPackages = new ArrayList<>();
  static Path work, javaOut, apkOut;
  static int maxResVersion = 29;
  static boolean sanitize = true;
  static final List<String> report = new ArrayList<>();
  static final Map<String, Integer> rules = new TreeMap<>();

  static String count(String rule, String before, String after) {
    if (!before.equals(after)) rules.merge(rule, 1, Integer::sum);
    return after;
  }

  public static void main(String[] args) throws Exception {
    long t0 = System.nanoTime();
    for (int i = 0; i < args.length; i++) {
      String k = args[i];
      String v = i + 1 < args.length ? args[i + 1] : null;
      switch (k) {
        case "--aapt": aapt = v; i++; break;
        case "--framework": framework = v; i++; break;
        case "--max-res-version": maxResVersion = Integer.parseInt(v); i++; break;
        case "--manifest": manifest = v; i++; break;
        case "--res": appRes.add(v); i++; break;
        case "--assets": assets.add(v); i++; break;
        case "--aars": aars.addAll(split(v)); i++; break;              // path list, as build-classpath writes it
        case "--pins-from": pinsFrom.add(v); i++; break;               // folder searched for R$type[.N].java
        case "--reserve-literals-from": reserveFrom.add(v); i++; break; // folder searched for literal ids in .java/.kt
        case "--literal-ids": literalIds.add(v); i++; break;           // "type name value" lines: named literals of the code
        case "--extra-packages": extraPackages.addAll(split(v)); i++; break; // aapt writes a full copy of the app's R there
        case "--alias-packages": aliasPackages.addAll(split(v)); i++; break; // an R whose classes extend the app's
        case "--r2-packages": r2Packages.addAll(split(v)); i++; break;  // the same as class R2 (ButterKnife)
        case "--work": work = Paths.get(v); i++; break;
        case "--java-out": javaOut = Paths.get(v); i++; break;
        case "--apk-out": apkOut = Paths.get(v); i++; break;
        case "--no-sanitize": sanitize = false; break;
        default: throw new IllegalArgumentException("unknown option " + k);
      }
    }
    Objects.requireNonNull(manifest, "--manifest");
    Objects.requireNonNull(work, "--work");
    Objects.requireNonNull(javaOut, "--java-out");
    Objects.requireNonNull(apkOut, "--apk-out");
    Files.createDirectories(work);
    String appPackage = manifestPackage(Files.readString(Paths.get(manifest)));
    Framework fw = Framework.load(work);

    // 1. + 2. library resources
    List<Lib> libs = new ArrayList<>();
    int idx = 0;
    for (String p : aars) {
      libs.add(Lib.unpack(Paths.get(p), work.resolve("libs").resolve(String.format("%03d-", idx++)
          + Paths.get(p).getFileName().toString().replaceAll("\\.aar$", "")), fw));
    }
    // aapt2 <macro> definitions of all libraries (a sanitized library keeps its own in .macros)
    Map<String, String> macros = new HashMap<>();
    for (Lib l : libs) {
      if (l.res == null) continue;
      Path saved = l.res.getParent().resolve(".macros");
      if (l.fresh) {
        Map<String, String> m = Sanitizer.collectMacros(l.res);
        List<String> lines = new ArrayList<>();
        m.forEach((k, v) -> lines.add(k + "\t" + v.replace("\n", " ")));
        Files.write(saved, lines);
        macros.putAll(m);
      } else if (Files.exists(saved)) {
        for (String line : Files.readAllLines(saved)) {
          String[] f = line.split("\t", 2);
          if (f.length == 2) macros.put(f[0], f[1]);
        }
      }
    }
    // rewrites; the counts of libraries sanitized by an earlier run are read back from .rewrites
    int changed = 0;
    for (Lib l : libs) {
      if (l.res == null) continue;
      Path saved = l.res.getParent().resolve(".rewrites");
      if (sanitize && l.fresh) {
        Map<String, Integer> before = new TreeMap<>(rules);
        int reportBefore = report.size();
        int files = new Sanitizer(fw, macros, l.name).run(l.res);
        changed += files;
        List<String> lines = new ArrayList<>();
        lines.add("files\t" + files + "\t-");
        rules.forEach((k, v) -> { int d = v - before.getOrDefault(k, 0); if (d > 0) lines.add("rule\t" + d + "\t" + k); });
        for (String r : report.subList(reportBefore, report.size())) lines.add("report\t0\t" + r);
        Files.write(saved, lines);
      } else if (Files.exists(saved)) {
        for (String line : Files.readAllLines(saved)) {
          String[] f = line.split("\t", 3);
          if (f[0].equals("files")) changed += Integer.parseInt(f[1]);
          else if (f[0].equals("rule")) rules.merge(f[2], Integer.parseInt(f[1]), Integer::sum);
          else report.add(f[2]);
        }
      }
    }
    long t1 = System.nanoTime();

    List<String> common = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
        "--no-version-vectors", "--max-res-version", String.valueOf(maxResVersion), "-M", manifest, "-I", framework));
    Path pinRes = work.resolve("pins-res");
    List<String> resArgs = new ArrayList<>(List.of("-S", pinRes.toString()));
    for (String r : appRes) if (Files.isDirectory(Paths.get(r))) resArgs.addAll(List.of("-S", r));
    for (Lib l : libs) if (l.res != null) resArgs.addAll(List.of("-S", l.res.toString()));

    // 3. pass 1: every resource the res/ folders define, with its real name (Theme.Goddess, not Theme_Goddess)
    deleteTree(pinRes);
    Files.createDirectories(pinRes.resolve("values"));
    Path pass1 = work.resolve("pass1.ap_");
    List<String> cmd1 = new ArrayList<>(common);
    cmd1.add("--no-crunch"); // only the names are used
    cmd1.addAll(resArgs);
    cmd1.addAll(List.of("-F", pass1.toString()));
    run(cmd1, "pass1");
    Map<String, List<String>> defined = dumpNames(pass1); // type -> names, in pass-1 id order
    long t2 = System.nanoTime();

    // 4. the layout of ids
    Pins pins = Pins.read(pinsFrom);
    for (String f : literalIds) pins.addLiterals(Paths.get(f));
    Set<Integer> literals = reserveFrom.isEmpty() ? Set.of() : Pins.literals(reserveFrom);
    List<Path> resDirs = new ArrayList<>();
    for (String r : appRes) resDirs.add(Paths.get(r));
    for (Lib l : libs) if (l.res != null) resDirs.add(l.res);
    Set<String> generated = Layout.generatedNames(defined, resDirs);
    Map<String, Map<String, Integer>> layout = Layout.make(defined, generated, pins, literals);
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by AaptRes: do not edit -->\n<resources>\n");
    for (Map.Entry<String, Map<String, Integer>> t : layout.entrySet()) {
      for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
        if (t.getKey().equals("id")) pub.append("  <item type=\"id\" name=\"").append(e.getKey()).append("\"/>\n");
        pub.append("  <public type=\"").append(t.getKey()).append("\" name=\"").append(e.getKey())
            .append("\" id=\"").append(hex(e.getValue())).append("\"/>\n");
      }
    }
    Files.writeString(pinRes.resolve("values/public.xml"), pub.append("</resources>\n"));
    long t3 = System.nanoTime();

    // 5. pass 2: the real thing
    deleteTree(javaOut);
    Files.createDirectories(javaOut);
    Path txtOut = work.resolve("symbols");
    Files.createDirectories(txtOut);
    Files.createDirectories(apkOut.toAbsolutePath().getParent());
    Set<String> fullR = new LinkedHashSet<>(extraPackages);
    fullR.remove(appPackage);
    Set<String> aliasR = new LinkedHashSet<>(aliasPackages);
    aliasR.addAll(pins.packages); // packages that hold R$ files, e.g. com.lxj.xpopup: R.drawable.x in their code
    aliasR.removeAll(fullR);
    aliasR.remove(appPackage);
    List<String> cmd2 = new ArrayList<>(common);
    cmd2.add("-m");
    cmd2.addAll(resArgs);
    for (String a : assets) if (Files.isDirectory(Paths.get(a))) cmd2.addAll(List.of("-A", a));
    if (!fullR.isEmpty()) cmd2.addAll(List.of("--extra-packages", String.join(":", fullR)));
    cmd2.addAll(List.of("-J", javaOut.toString(), "-F", apkOut.toString(), "--output-text-symbols", txtOut.toString()));
    run(cmd2, "pass2");
    long t4 = System.nanoTime();

    // every id as laid out?
    Symbols all = Symbols.read(txtOut.resolve("R.txt"));
    int moved = 0;
    for (Map.Entry<String, Map<String, Integer>> t : layout.entrySet())
      for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
        String[] s = all.lines.get(t.getKey() + " " + e.getKey().replace('.', '_').replace(':', '_'));
        if (s == null || Integer.decode(s[3]).intValue() != e.getValue()) {
          if (moved++ < 10) report.add("not at its planned id: " + t.getKey() + "/" + e.getKey() + " " + hex(e.getValue()) + " -> " + (s == null ? "missing" : s[3]));
        }
      }
    // names aapt made itself (inline <aapt:attr> drawables) are not in public.xml: none may sit on a reserved id
    for (String[] s : all.lines.values()) {
      if (!s[0].equals("int") || s[1].equals("styleable")) continue;
      int v = Integer.decode(s[3]);
      if (Layout.reserved.contains(v) && !Layout.planned.contains(v)) {
        if (moved++ < 10) report.add("unplanned " + s[1] + "/" + s[2] + " took the reserved id " + s[3]);
      }
    }
    if (moved > 0) {
      Files.write(work.resolve("report.txt"), report);
      throw new IllegalStateException(moved + " resources did not get their planned id, see " + work.resolve("report.txt"));
    }

    // R of the alias packages: each nested class extends the app's, whose fields it so inherits. javac and
    // kotlinc take R.id.x through the subclass as the same compile-time constant; getstatic finds inherited
    // fields. aapt's nested classes are final: the app's R.java loses that word.
    Path appR = javaOut.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // ButterKnife's R2 (--r2-packages): the same alias under the name R2
    List<String[]> aliases = new ArrayList<>();
    for (String pkg : aliasR) aliases.add(new String[] {pkg, "R"});
    for (String pkg : r2Packages) aliases.add(new String[] {pkg, "R2"});
    if (!aliases.isEmpty()) {
      Files.writeString(appR, Files.readString(appR).replace("    public static final class ", "    public static class "));
      Set<String> types = new TreeSet<>();
      for (String[] l : all.lines.values()) types.add(l[1]);
      for (String[] a : aliases) {
        StringBuilder b = new StringBuilder("/* generated by AaptRes: the app's R under another name (decompiled code imports it); do not edit */\npackage ")
            .append(a[0]).append(";\n\npublic final class ").append(a[1]).append(" {\n  private ").append(a[1]).append("() {}\n");
        for (String t : types)
          b.append("  public static final class ").append(t).append(" extends ").append(appPackage).append(".R.").append(t)
              .append(" {\n    private ").append(t).append("() {}\n  }\n");
        Path dst = javaOut.resolve(a[0].replace('.', '/')).resolve(a[1] + ".java");
        Files.createDirectories(dst.getParent());
        Files.writeString(dst, b.append("}\n"));
      }
    }

    // R classes of the AAR packages: the symbols of each AAR's own R.txt, with the final values
    int libRCount = 0;
    for (Lib l : libs) {
      if (l.pkg == null || l.pkg.equals(appPackage) || fullR.contains(l.pkg) || aliasR.contains(l.pkg) || l.rTxt == null) continue;
      Path dst = javaOut.resolve(l.pkg.replace('.', '/')).resolve("R.java");
      if (Files.exists(dst)) continue; // two AARs with one package: first one wins
      all.writeFiltered(l.pkg, Symbols.read(l.rTxt), dst, true);
      libRCount++;
    }
    long t5 = System.nanoTime();
    int kept = Layout.kept, notDefined = Layout.notDefined;
    System.out.printf("[aapt-res] %d AARs (%d with res, %d files rewritten); %d resources, %d R$ names kept their "
            + "value, %d R$ names not defined by res/, %d slots reserved for literals; R: %s + %d full copies + %d aliases + %d AAR "
            + "packages; unpack+rewrite %.1fs, pass 1 %.1fs, layout %.1fs, pass 2 %.1fs, R %.1fs%n",
        libs.size(), libs.stream().filter(l -> l.res != null).count(), changed,
        layout.values().stream().mapToInt(Map::size).sum(), kept, notDefined, Layout.literalsReserved,
        appPackage, fullR.size(), aliasR.size(), libRCount,
        (t1 - t0) / 1e9, (t2 - t1) / 1e9, (t3 - t2) / 1e9, (t4 - t3) / 1e9, (t5 - t4) / 1e9);
    rules.forEach((k, v) -> report.add(0, "rewrite rule applied in " + v + " files: " + k));
    Files.write(work.resolve("report.txt"), report);
    report.stream().limit(12).forEach(s -> System.out.println("[aapt-res] " + s));
    if (report.size() > 12) System.out.println("[aapt-res] ... " + (report.size() - 12) + " more lines in " + work.resolve("report.txt"));
  }

  static void run(List<String> cmd, String name) throws Exception {
    Files.writeString(work.resolve(name + "-command.txt"), String.join(" ", cmd) + "\n");
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    Files.writeString(work.resolve(name + "-output.txt"), out);
    if (rc != 0) {
      System.err.println(out.lines().filter(s -> !s.isBlank()).limit(60).collect(Collectors.joining("\n")));
      System.err.println("aapt (" + name + ") failed with exit code " + rc + " (command in " + work.resolve(name + "-command.txt") + ")");
      System.exit(1);
    }
  }

  /** type -> resource names (as res/ spells them), in id order, from `aapt dump resources`. */
  static Map<String, List<String>> dumpNames(Path apk) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", apk.toString()).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("^\\s*spec resource 0x([0-9a-f]{8}) [^:]+:(\\w+)/(\\S+): flags=");
    Map<String, List<String>> names = new TreeMap<>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) names.computeIfAbsent(m.group(2), k -> new ArrayList<>()).add(m.group(3));
      }
    }
    if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources " + apk + " failed");
    return names;
  }

  static List<String> split(String s) {
    List<String> r = new ArrayList<>();
    for (String p : s.split("[" + File.pathSeparator + "\\n\\r]+")) if (!p.isBlank()) r.add(p.trim());
    return r;
  }

  static String manifestPackage(String xml) {
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static String hex(int v) {
    return String.format("0x%08x", v);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  // ---------------------------------------------------------------------------------------------
  /** Fixed ids from decompiled R$type[.N].java files, and literal ids in code. */
  static class Pins {
    final Map<String, Map<String, Integer>> byType = new TreeMap<>(); // type -> Java name -> value
    final Set<String> packages = new TreeSet<>();                     // packages that hold R$ files

    static Pins read(List<String> roots) throws IOException {
      Pins p = new Pins();
      Map<Integer, String> byValue = new HashMap<>();
      List<String> conflicts = new ArrayList<>();
      for (String root : roots) {
        List<Path> files;
        try (Stream<Path> s = Files.walk(Paths.get(root))) {
          files = s.filter(f -> RFILE.matcher(f.getFileName().toString()).matches()).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
          Matcher fm = RFILE.matcher(f.getFileName().toString());
          fm.matches();
          String type = fm.group(1);
          String src = Files.readString(f);
          Matcher pk = PKG.matcher(src);
          if (pk.find()) p.packages.add(pk.group(1));
          Matcher m = FIELD.matcher(src);
          while (m.find()) {
            String name = m.group(1);
            int value = (int) Long.decode(m.group(2)).longValue();
            Integer old = p.byType.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(name, value);
            if (old != null && old != value) conflicts.add(f + ": " + type + "/" + name + " = " + hex(value) + " but elsewhere " + hex(old));
            String prev = byValue.putIfAbsent(value, type + "/" + name);
            if (prev != null && !prev.equals(type + "/" + name)) conflicts.add(f + ": " + hex(value) + " is both " + prev + " and " + type + "/" + name);
          }
        }
      }
      if (!conflicts.isEmpty()) {
        conflicts.forEach(System.err::println);
        throw new IllegalStateException(conflicts.size() + " conflicting R$ values");
      }
      for (Map.Entry<String, Map<String, Integer>> t : p.byType.entrySet()) {
        Set<Integer> ids = t.getValue().values().stream().map(v -> (v >> 16) & 0xff).collect(Collectors.toSet());
        if (ids.size() > 1) throw new IllegalStateException("R$" + t.getKey() + " values have several type ids " + ids);
      }
      return p;
    }

    /**
     * Named literal ids of the code ("type name value" a line, '#' comments): pinned like R$ values when res/
     * defines the name. An R$ name or value of the type wins; a literal of another type id is not taken.
     */
    void addLiterals(Path f) throws IOException {
      for (String line : Files.readAllLines(f)) {
        String[] p = line.trim().split("\\s+");
        if (p.length < 3 || p[0].startsWith("#")) continue;
        int value = (int) Long.decode(p[2]).longValue();
        Map<String, Integer> m = byType.computeIfAbsent(p[0], k -> new TreeMap<>());
        int tid = typeId(p[0]);
        if (m.containsKey(p[1]) || m.containsValue(value) || (tid >= 0 && tid != ((value >> 16) & 0xff)))
          report.add(f.getFileName() + ": " + line.trim() + " not pinned (name or value taken, or another type id)");
        else m.put(p[1], value);
      }
    }

    int typeId(String type) {
      Map<String, Integer> m = byType.get(type);
      return m == null || m.isEmpty() ? -1 : (m.values().iterator().next() >> 16) & 0xff;
    }

    /** Literal resource ids (0x7f080340, 2131231552) in .java/.kt files other than R$ files. */
    static Set<Integer> literals(List<String> roots) throws IOException {
      Pattern lit = Pattern.compile("\\b(0[xX]7[fF][0-9a-fA-F]{6}|21[0-4]\\d{7})\\b");
      Set<Integer> found = new HashSet<>();
      for (String root : roots) {
        List<Path> files;
        try (Stream<Path> s = Files.walk(Paths.get(root))) {
          files = s.filter(f -> (f.toString().endsWith(".java") || f.toString().endsWith(".kt"))
              && !RFILE.matcher(f.getFileName().toString()).matches()).collect(Collectors.toList());
        }
        for (Path f : files) {
          Matcher m = lit.matcher(Files.readString(f));
          while (m.find()) {
            long v = Long.decode(m.group(1));
            if (v >= 0x7f010000L && v <= 0x7ffeffffL) found.add((int) v);
          }
        }
      }
      return found;
    }
  }

  // ---------------------------------------------------------------------------------------------
  /**
   * Gives every defined resource its id. Type ids: attr is 0x01 (aapt v1 aborts with "First type is not
   * attr!" otherwise); a type that has R$ values keeps their type id (unless that is 0x01); the other types
   * take the free type ids in alphabetical order (as aapt2 numbers types, which is how the original table was
   * numbered). Entries: an R$ name keeps its value; every other name takes the lowest entry whose id is
   * neither an R$ value (of any name) nor a literal in code, in the order pass 1 listed them.
   */
  static class Layout {
    static int kept, notDefined, literalsReserved;
    static final Set<Integer> reserved = new HashSet<>(), planned = new HashSet<>();

    /**
     * Names aapt v1 makes for inline {@code <aapt:attr>} resources (avd_hide_password_1, ...): public.xml
     * can't name them ("declared here is not defined"); aapt appends them after the highest public entry
     * of their type.
     */
    static Set<String> generatedNames(Map<String, List<String>> defined, List<Path> resDirs) throws IOException {
      Set<String> bases = new HashSet<>();
      for (Path dir : resDirs) {
        if (!Files.isDirectory(dir)) continue;
        try (Stream<Path> s = Files.walk(dir)) {
          for (Path f : s.filter(f -> f.toString().endsWith(".xml") && !f.getParent().getFileName().toString().startsWith("values"))
              .collect(Collectors.toList())) {
            if (Files.readString(f).contains("<aapt:attr")) bases.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
          }
        }
      }
      Set<String> generated = new HashSet<>();
      for (Map.Entry<String, List<String>> t : defined.entrySet())
        for (String n : t.getValue()) {
          Matcher m = Pattern.compile("(.+)_\\d+").matcher(n);
          if (m.matches() && bases.contains(m.group(1))) generated.add(t.getKey() + "/" + n);
        }
      return generated;
    }

    static Map<String, Map<String, Integer>> make(Map<String, List<String>> defined, Set<String> generated, Pins pins, Set<Integer> literals) {
      reserved.addAll(literals);
      for (Map<String, Integer> m : pins.byType.values()) reserved.addAll(m.values());
      literalsReserved = (int) literals.stream().filter(v -> pins.byType.values().stream().noneMatch(m -> m.containsValue(v))).count();
      Map<String, Integer> typeIds = new TreeMap<>();
      Set<Integer> usedTypeIds = new HashSet<>();
      typeIds.put("attr", 1);
      usedTypeIds.add(1);
      for (String type : pins.byType.keySet()) {
        int tid = pins.typeId(type);
        if (type.equals("attr") || tid < 0) continue;
        if (tid == 1) {
          report.add("R$" + type + " values are type 0x01, which aapt v1 keeps for attr: " + type + " gets another type id, "
              + "its R$ values stay free (code that holds such a number must use R." + type + ".name)");
          continue;
        }
        typeIds.put(type, tid);
        usedTypeIds.add(tid);
      }
      int next = 1;
      for (String type : new TreeSet<>(defined.keySet())) {
        if (typeIds.containsKey(type)) continue;
        while (usedTypeIds.contains(next)) next++;
        typeIds.put(type, next);
        usedTypeIds.add(next);
      }
      Map<String, Map<String, Integer>> layout = new TreeMap<>();
      Set<String> definedJava = new HashSet<>();
      for (Map.Entry<String, List<String>> t : defined.entrySet()) {
        String type = t.getKey();
        int tid = typeIds.get(type);
        Map<String, Integer> pinned = pins.byType.getOrDefault(type, Map.of());
        boolean keep = pins.typeId(type) == tid;
        Map<String, Integer> out = new LinkedHashMap<>();
        Set<Integer> taken = new HashSet<>();
        List<String> rest = new ArrayList<>();
        int generatedHere = 0;
        for (String name : t.getValue()) {
          if (generated.contains(type + "/" + name)) { generatedHere++; continue; }
          String java = name.replace('.', '_').replace(':', '_');
          definedJava.add(type + "/" + java);
          Integer v = keep ? pinned.get(java) : null;
          if (v != null && taken.add(v)) { out.put(name, v); kept++; } else rest.add(name);
        }
        int entry = 0;
        String last = null;
        for (String name : rest) {
          int v;
          do { v = 0x7f000000 | tid << 16 | entry++; } while (reserved.contains(v) || taken.contains(v));
          if (entry > 0x10000) throw new IllegalStateException("type " + type + ": no free entry left");
          taken.add(v);
          out.put(name, v);
          last = name;
        }
        if (generatedHere > 0) {
          // aapt puts its own names after the highest public entry: that must lie above every reserved id of the type
          int prefix = 0x7f000000 | tid << 16, top = prefix;
          for (int v : reserved) if ((v & 0xffff0000) == prefix) top = Math.max(top, v);
          int highest = out.values().stream().mapToInt(Integer::intValue).max().orElse(0);
          if (highest < top) {
            if (last == null) report.add(type + ": " + generatedHere + " names aapt makes itself may land on reserved ids (no free name to put above " + hex(top) + ")");
            else { out.put(last, top + 1); }
          }
        }
        planned.addAll(out.values());
        layout.put(type, out);
      }
      for (Map.Entry<String, Map<String, Integer>> t : pins.byType.entrySet())
        for (String n : t.getValue().keySet()) if (!definedJava.contains(t.getKey() + "/" + n)) notDefined++;
      return layout;
    }
  }

  // ---------------------------------------------------------------------------------------------
  /** Public names of the -I framework, from `aapt dump resources` (cached). */
  static class Framework {
    final Set<String> publicNames = new HashSet<>(); // "attr/lStar", "color/white", ...

    static Framework load(Path work) throws Exception {
      Path fwFile = Paths.get(framework);
      Path cache = work.resolve("framework-public.txt");
      String stamp = fwFile.toAbsolutePath() + " " + Files.size(fwFile) + " " + Files.getLastModifiedTime(fwFile).toMillis();
      Framework f = new Framework();
      if (Files.exists(cache)) {
        List<String> lines = Files.readAllLines(cache);
        if (!lines.isEmpty() && lines.get(0).equals(stamp)) {
          f.publicNames.addAll(lines.subList(1, lines.size()));
          return f;
        }
      }
      Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
      Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+): flags=0x([0-9a-f]+)");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        String line;
        while ((line = r.readLine()) != null) {
          Matcher m = spec.matcher(line);
          if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) f.publicNames.add(m.group(1));
        }
      }
      if (p.waitFor() != 0 || f.publicNames.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
      List<String> out = new ArrayList<>();
      out.add(stamp);
      out.addAll(new TreeSet<>(f.publicNames));
      Files.write(cache, out);
      return f;
    }

    boolean has(String type, String name) {
      return publicNames.contains(type + "/" + name);
    }
  }

  // ---------------------------------------------------------------------------------------------
  static class Lib {
    String name, pkg;
    Path res, rTxt;
    boolean fresh;

    static Lib unpack(Path aar, Path dir, Framework fw) throws IOException {
      Lib l = new Lib();
      l.name = dir.getFileName().toString();
      Path stampFile = dir.resolve(".stamp");
      String stamp = aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis()
          + " v" + (sanitize ? Sanitizer.VERSION : 0) + " " + fw.publicNames.size() + " max" + maxResVersion;
      if (!(Files.exists(stampFile) && Files.readString(stampFile).equals(stamp))) {
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
          ZipEntry e;
          while ((e = z.getNextEntry()) != null) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            boolean want = n.equals("AndroidManifest.xml") || n.equals("R.txt") || (n.startsWith("res/") && keepResDir(n));
            if (!want) continue;
            Path dst = dir.resolve(n).normalize();
            if (!dst.startsWith(dir)) continue;
            Files.createDirectories(dst.getParent());
            Files.copy(z, dst, StandardCopyOption.REPLACE_EXISTING);
          }
        }
        l.fresh = true;
        Files.writeString(stampFile, stamp);
      }
      if (Files.isDirectory(dir.resolve("res"))) l.res = dir.resolve("res");
      if (Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) l.rTxt = dir.resolve("R.txt");
      if (Files.exists(dir.resolve("AndroidManifest.xml"))) l.pkg = manifestPackage(Files.readString(dir.resolve("AndroidManifest.xml")));
      return l;
    }

    /** Drops res/<type>-...-vNN/ folders above --max-res-version: aapt would ignore them anyway. */
    static boolean keepResDir(String entry) {
      String[] parts = entry.split("/");
      if (parts.length < 3) return false;
      Matcher m = Pattern.compile("-v(\\d+)$").matcher(parts[1]);
      return !(m.find() && Integer.parseInt(m.group(1)) > maxResVersion);
    }
  }

  // ---------------------------------------------------------------------------------------------
  /**
   * Rewrites library XML that aapt v1 rejects. Every rule keeps what an API-29 device would see.
   */
  static class Sanitizer {
    static final int VERSION = 9;
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b([^>]*?)(/?)>");
    static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"([^>]*)>([^<]*%)</dimen>");
    static final Pattern ITEM_ANDROID = Pattern.compile(
        "<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ANDROID_ATTRIBUTE = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"([^\"]*)\"");
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?(\\w+)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"(\\w+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");
    final Framework fw;
    final Map<String, String> macros;
    final String lib;
    int files;

    Sanitizer(Framework fw, Map<String, String> macros, String lib) {
      this.fw = fw;
      this.macros = macros;
      this.lib = lib;
    }

    static Map<String, String> collectMacros(Path res) throws IOException {
      Map<String, String> m = new HashMap<>();
      try (Stream<Path> s = Files.walk(res)) {
        for (Path p : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
          Matcher mm = MACRO.matcher(Files.readString(p));
          while (mm.find()) m.put(mm.group(1), mm.group(2).trim());
        }
      }
      return m;
    }

    static final Map<String, Integer> mine = new TreeMap<>();

    int run(Path res) throws IOException {
      List<Path> xml;
      try (Stream<Path> s = Files.walk(res)) {
        xml = s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).collect(Collectors.toList());
      }
      for (Path p : xml) {
        String in = Files.readString(p);
        boolean values = p.getParent().getFileName().toString().startsWith("values");
        String out = values ? values(in, p) : file(in, p);
        if (!out.equals(in)) {
          Files.writeString(p, out);
          files++;
        }
      }
      return files;
    }

    boolean knownRef(String type, String name) {
      if (type == null) type = "attr"; // ?android:foo
      return fw.has(type, name);
    }

    String macros(String s) {
      for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(b);
        s = b.toString();
      }
      return s;
    }

    String values(String s, Path p) {
      // aapt2-only <macro>: drop the definitions, inline the references
      if (s.contains("<macro")) s = count("macro: definitions removed", s, MACRO.matcher(s).replaceAll(""));
      s = count("macro: @macro/ references inlined", s, macros(s));
      // <id name="x"/> is aapt2 shorthand for <item type="id" name="x"/>
      s = count("<id name=x/> -> <item type=id>", s, ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>"));
      // <dimen>30%</dimen>: aapt v1 takes a fraction only as <item type="dimen">
      s = count("<dimen>N%</dimen> -> <item type=dimen>", s, FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\"$2>$3</item>"));
      // <attr name="android:x" format="..."/> inside <declare-styleable>: aapt v1 takes the format
      // as a second definition of the framework attribute. A framework attribute unknown to the -I
      // framework becomes a local attribute android_x, so that R.styleable.Foo_android_x still exists.
      Matcher m = ATTR_TAG.matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) {
        String attrs = m.group(1);
        Matcher n = Pattern.compile("name=\"android:(\\w+)\"").matcher(attrs);
        if (n.find()) {
          if (fw.has("attr", n.group(1))) {
            attrs = count("format= dropped from <attr name=android:x> in styleables", attrs, attrs.replaceAll("\\s+format=\"[^\"]*\"", ""));
          } else {
            attrs = attrs.replace("android:" + n.group(1), "android_" + n.group(1));
            if (!attrs.contains("format=") && m.group(2).equals("/")) attrs += " format=\"" + ANY_FORMAT + "\"";
            report.add(lib + ": framework attr android:" + n.group(1) + " unknown to " + framework + " -> local attr android_" + n.group(1) + " (" + p.getParent().getFileName() + "/" + p.getFileName() + ")");
          }
        }
        m.appendReplacement(b, Matcher.quoteReplacement("<attr" + attrs + m.group(2) + ">"));
      }
      m.appendTail(b);
      s = b.toString();
      // style items setting framework attributes the -I framework does not have
      m = ITEM_ANDROID.matcher(s);
      b = new StringBuilder();
      while (m.find()) {
        if (fw.has("attr", m.group(1)) && refsKnown(m.group())) {
          m.appendReplacement(b, Matcher.quoteReplacement(m.group()));
        } else {
          report.add(lib + ": dropped <item name=\"android:" + m.group(1) + "\"> (" + p.getParent().getFileName() + "/" + p.getFileName() + ")");
          m.appendReplacement(b, "");
        }
      }
      m.appendTail(b);
      return b.toString();
    }

    boolean refsKnown(String s) {
      Matcher r = ANDROID_REF.matcher(s);
      while (r.find()) {
        if (r.group(1) == null && s.startsWith("<item name=\"android:" + r.group(2))) continue;
        if (!knownRef(r.group(1), r.group(2))) return false;
      }
      return true;
    }

    String file(String s, Path p) {
      s = count("macro: @macro/ references inlined", s, macros(s));
      // aapt2 resolves @id/x declared further down the same file; aapt v1 does not: @+id/x declares it
      s = count("@id/ -> @+id/ in layout/drawable/... files", s, s.replace("\"@id/", "\"@+id/"));
      // layout/drawable/color/... files: attributes of newer framework versions are dropped, as an
      // API-29 device would ignore them.
      Matcher m = ANDROID_ATTRIBUTE.matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) {
        String name = m.group(1), value = m.group(2);
        boolean ok = fw.has("attr", name) || name.equals("xmlns");
        Matcher r = ANDROID_REF.matcher(value);
        while (ok && r.find()) ok = knownRef(r.group(1), r.group(2));
        if (ok) {
          m.appendReplacement(b, Matcher.quoteReplacement(m.group()));
        } else {
          report.add(lib + ": dropped android:" + name + "=\"" + value + "\" (" + p.getParent().getFileName() + "/" + p.getFileName() + ")");
          m.appendReplacement(b, "");
        }
      }
      m.appendTail(b);
      return b.toString();
    }
  }

  // ---------------------------------------------------------------------------------------------
  /** R.txt as written by aapt --output-text-symbols and as shipped in AARs. */
  static class Symbols {
    // key "type name" -> full line "int type name value"
    final LinkedHashMap<String, String[]> lines = new LinkedHashMap<>();

    static Symbols read(Path f) throws IOException {
      Symbols s = new Symbols();
      for (String l : Files.readAllLines(f)) {
        String[] p = l.trim().split("\\s+", 4);
        if (p.length < 3) continue;
        s.lines.put(p[1] + " " + p[2], p);
      }
      return s;
    }

    void writeFiltered(String pkg, Symbols wanted, Path dst, boolean constant) throws IOException {
      Map<String, StringBuilder> byType = new TreeMap<>();
      String mod = constant ? "public static final " : "public static ";
      int missing = 0;
      for (String key : wanted.lines.keySet()) {
        String[] p = lines.get(key);
        if (p == null) {
          // in the AAR's R.txt but not linked (e.g. only in a values-v31 folder): value 0, so a use
          // fails with Resources$NotFoundException instead of NoSuchFieldError
          String[] w = wanted.lines.get(key);
          missing++;
          if (w[0].equals("int") && !w[1].equals("styleable")) {
            byType.computeIfAbsent(w[1], k -> new StringBuilder()).append("    ").append(mod).append("int ")
                .append(w[2]).append(" = 0; // not in the linked table\n");
          }
          continue;
        }
        StringBuilder b = byType.computeIfAbsent(p[1], k -> new StringBuilder());
        String value = p.length > 3 ? p[3] : "";
        if (p[0].equals("int[]")) {
          b.append("    ").append(mod).append("int[] ").append(p[2]).append(" = ").append(value).append(";\n");
        } else {
          b.append("    ").append(mod).append("int ").append(p[2]).append(" = ").append(value).append(";\n");
        }
      }
      if (missing > 0) report.add(pkg + ": " + missing + " symbols of its R.txt are not in the linked table (ints written as 0)");
      StringBuilder out = new StringBuilder("/* generated by AaptRes from the linked R.txt: do not edit */\npackage ")
          .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
        out.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
            .append("() {}\n").append(e.getValue()).append("  }\n");
      }
      out.append("}\n");
      Files.createDirectories(dst.getParent());
      Files.writeString(dst, out);
    }
  }}
