// Run by Maven (antrun <exec>) in generate-sources:  java build/AarPrep.java <key=value>...
// Unpacks every AAR that maven-dependency-plugin copied, puts their classes on the class path
// (target/classes), compiles all resources with aapt (v1) into R.java + a resource apk, and
// writes com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Runs once per build as a plain program: main reads every setting from key=value arguments, and
 * each step writes files that the next one reads, ending with the properties file that points at
 * the outputs.
 */
public class AarPrep {
  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Each argument splits at its first '=', so a value may itself contain '='; a repeated key
    // keeps its last value, and an argument with no '=' makes substring(0, -1) throw.
    for (String s : a) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
    // These eight keys are required: a missing one gives a null string, which Paths.get rejects
    // with a NullPointerException before any file is touched.
    Path aarFiles = Paths.get(o.get("aarFiles")), aarDir = Paths.get(o.get("aarDir"));
    Path classes = Paths.get(o.get("classes")), rDir = Paths.get(o.get("rDir"));
    Path manifest = Paths.get(o.get("manifest")), res = Paths.get(o.get("res"));
    Path apk = Paths.get(o.get("apk")), testConfig = Paths.get(o.get("testConfig"));

    List<Path> aars;
    try (Stream<Path> s = Files.list(aarFiles)) {
      // Sorting by file name fixes the order of the AARs, and so fixes which jar's class file wins
      // on a shared path and the order of the library -S directories given to aapt.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    // The unpacked trees are wiped first because their res directories are edited in place below
    // (directories dropped, values files rewritten, an ids file added); unzipping over an old tree
    // would keep those edits and files the AAR no longer has.
    deleteTree(aarDir);
    List<String> resArgs = new ArrayList<>();
    List<Path> libManifests = new ArrayList<>();
    Set<String> usedR = new TreeSet<>();   // packages whose R class some library class refers to
    Set<String> packages = new TreeSet<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = aarDir.resolve(name);
      // The AAR itself is unpacked whole, with no skipped prefix and no R scan; only its jars feed
      // the class path.
      unzip(aar, dir, null, null);
      Path classesJar = dir.resolve("classes.jar");
      // Class files go straight into the shared classes directory, META-INF/ skipped, and each one
      // is scanned for R$ references that fill usedR.
      if (Files.exists(classesJar)) unzip(classesJar, classes, "META-INF/", usedR);
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList()))
          unzip(j, classes, "META-INF/", usedR);
      }
      Path r = dir.resolve("res");
      if (Files.isDirectory(r)) {
        // Runs before normalizeValues and declareIds so files in dropped directories are neither
        // rewritten nor scanned; with no frameworkApi key the limit is 29.
        dropNewerApiDirs(r, Integer.parseInt(o.getOrDefault("frameworkApi", "29")));
        normalizeValues(r);
        // Must follow normalizeValues: declareIds only recognises ids written as <item type="id">,
        // so an <id name="x"/> not yet converted would be declared a second time.
        declareIds(r, dir.resolve("R.txt"));
      }
      // Checked after the edits above, so a res directory whose subdirectories were all dropped
      // adds no -S argument.
      boolean hasRes = Files.isDirectory(r) && Files.list(r).findAny().isPresent();
      Path rTxt = dir.resolve("R.txt");
      boolean hasR = Files.exists(rTxt) && Files.size(rTxt) > 0;
      if (hasRes) { resArgs.add("-S"); resArgs.add(r.toString()); }
      // A library with resources or a non-empty R.txt is a candidate for its own R class; its
      // package comes from its manifest's package attribute.
      if (hasRes || hasR) packages.add(packageOf(dir.resolve("AndroidManifest.xml")));
      if (Files.exists(dir.resolve("AndroidManifest.xml"))) libManifests.add(dir.resolve("AndroidManifest.xml"));
    }
    // Example: a library package with resources but no class file mentioning one of its R$ types
    // gets no R class.
    packages.retainAll(usedR);   // an R class only for packages whose classes use it (javac time)
    // aapt always writes the R class of the -M manifest's package, so that package must not be
    // listed again.
    packages.remove(packageOf(manifest));
    if (o.containsKey("mergedManifest")) {   // Robolectric sees library components (e.g. Firebase registrars)
      Path merged = Paths.get(o.get("mergedManifest"));
      // Merged after the loop so every library manifest is known; from here on the merged file is
      // what aapt and Robolectric use.
      mergeManifests(manifest, libManifests, merged);
      manifest = merged;
    }

    Files.createDirectories(rDir);
    Files.createDirectories(apk.getParent());
    // The app's res comes first; aapt v1 gives the leftmost -S directory precedence on a clash, so
    // app resources override library ones, and --auto-add-overlay lets later directories add
    // resources the app lacks. -f overwrites old output, -m puts R.java under package directories.
    List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "-M", manifest.toString(), "-S", res.toString()));
    cmd.addAll(resArgs);
    // -I is the framework resource package (frameworkRes is required), -J receives the R.java
    // files, -F the compiled resource apk.
    cmd.addAll(List.of("-I", o.get("frameworkRes"), "-J", rDir.toString(), "-F", apk.toString()));
    // Each remaining library package gets an R class with the same ids; the TreeSet order is
    // joined by colons, e.g. {a.lib, b.lib} gives "a.lib:b.lib".
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    // aapt's output goes straight to the build log; a non-zero exit stops the build with the whole
    // command line.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    Files.createDirectories(testConfig.getParent());
    // Absolute paths let Robolectric find the files whatever its working directory; the package is
    // read from the manifest aapt just used, merged or not.
    Files.write(testConfig, List.of(
        "android_resource_apk=" + apk.toAbsolutePath(),
        "android_merged_manifest=" + manifest.toAbsolutePath(),
        "android_custom_package=" + packageOf(manifest)));
    // Each res directory added two entries, -S and the path, hence the halving.
    System.out.println("AarPrep: " + aars.size() + " AARs, " + resArgs.size() / 2 + " res dirs, "
        + packages.size() + " extra R packages");
  }

  /** Rewrites aapt2-only syntax in AAR values/*.xml into what aapt v1 accepts (same meaning). */
  static void normalizeValues(Path res) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      // Only XML files whose immediate parent directory name starts with values (values,
      // values-v21, values-night and so on) are edited.
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
          && f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String x = new String(Files.readAllBytes(f), "UTF-8"), y = x;
      // <id name="x"/>  ->  <item type="id" name="x"/> ; <font name="x">@font/y</font> -> <item type="font" ...>
      y = y.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>");
      // The same for an empty paired tag, <id name="a"></id>, which may hold whitespace only.
      y = y.replaceAll("<id(\\s[^>]*?)>\\s*</id>", "<item type=\"id\"$1/>");
      // Only a font element whose body is plain text, with no child tags, is converted.
      y = y.replaceAll("<font(\\s[^>]*?)>([^<]*)</font>", "<item type=\"font\"$1>$2</item>");
      // <dimen name="x">30%</dimen>  ->  <item type="dimen" format="fraction" name="x">30%</item>
      y = y.replaceAll("<dimen(\\s[^>]*?)>(\\s*-?[0-9.]+%p?\\s*)</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
      // <attr format="float" name="android:alpha"/> inside declare-styleable: drop the format
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(y);
      StringBuffer sb = new StringBuffer();
      // quoteReplacement keeps a $ or backslash in the tag text from being read as a group
      // reference by appendReplacement.
      while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(
          m.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
      m.appendTail(sb);
      y = sb.toString();
      // Files that need no change are not rewritten.
      if (!y.equals(x)) Files.write(f, y.getBytes("UTF-8"));
    }
  }

  /** aapt v1 rejects a layout's @id/x that precedes its @+id/x: declare the AAR's ids (from R.txt) up front. */
  static void declareIds(Path res, Path rTxt) throws IOException {
    if (!Files.exists(rTxt)) return;
    Set<String> ids = new TreeSet<>();
    for (String line : Files.readAllLines(rTxt)) {
      // R.txt lines read like "int id title <value>"; only the third word of "int id" lines is
      // kept, so int[] styleable lines and other types are ignored.
      String[] t = line.split(" ");
      if (t.length >= 3 && t[0].equals("int") && t[1].equals("id")) ids.add(t[2]);
    }
    List<Path> values;
    try (Stream<Path> s = Files.walk(res)) {
      values = s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
          && f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    java.util.regex.Pattern item = java.util.regex.Pattern.compile("<item\\s[^>]*>");
    java.util.regex.Pattern name = java.util.regex.Pattern.compile("\\sname=\"([^\"]+)\"");
    for (Path f : values) {
      // The ids file this method writes is never counted as an existing declaration.
      if (f.getFileName().toString().equals("aarprep-ids.xml")) continue;
      java.util.regex.Matcher m = item.matcher(new String(Files.readAllBytes(f), "UTF-8"));
      while (m.find()) {
        java.util.regex.Matcher n = name.matcher(m.group());
        // Ids already declared in a values file as <item type="id"> are left out so none is
        // declared twice; the check needs the exact type="id" spelling.
        if (m.group().contains("type=\"id\"") && n.find()) ids.remove(n.group(1));
      }
    }
    if (ids.isEmpty()) return;
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    // Written under plain values, created when the AAR had only layouts or other directories, so
    // the ids hold for every configuration.
    Files.createDirectories(res.resolve("values"));
    Files.write(res.resolve("values/aarprep-ids.xml"), sb.append("</resources>\n").toString().getBytes("UTF-8"));
  }

  /** res/values-v31 etc. may use framework resources newer than the -I framework: drop dirs qualified above it. */
  static void dropNewerApiDirs(Path res, int api) throws IOException {
    // The version number must be followed by a dash or the end of the name. Example with api 29:
    // values-v31 and values-night-v31 are deleted, values-v21 is kept.
    java.util.regex.Pattern v = java.util.regex.Pattern.compile("-v(\\d+)(-|$)");
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        java.util.regex.Matcher m = v.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > api) deleteTree(d);
      }
    }
  }

  /**
   * A small manifest merger: the app's manifest plus every library's application components
   * (activity, service, receiver, provider, meta-data; meta-data of a component declared twice is
   * merged), uses-permission, with ${applicationId} replaced and tools:* attributes dropped.
   */
  static void mergeManifests(Path app, List<Path> libs, Path out) throws Exception {
    javax.xml.parsers.DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is what lets getAttributeNS read android attributes and lets cleanup see
    // the tools namespace.
    f.setNamespaceAware(true);
    org.w3c.dom.Document doc = f.newDocumentBuilder().parse(app.toFile());
    // The app manifest's package attribute is what ${applicationId} becomes in every attribute
    // after merging.
    String appId = doc.getDocumentElement().getAttribute("package");
    String A = "http://schemas.android.com/apk/res/android";
    org.w3c.dom.Element root = doc.getDocumentElement();
    org.w3c.dom.Element application = (org.w3c.dom.Element) root.getElementsByTagName("application").item(0);
    Map<String, org.w3c.dom.Element> have = new HashMap<>();
    // The app's own children are keyed too, so a library component the app already declares is
    // merged into the app's element instead of being added again.
    for (org.w3c.dom.Node n = application.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof org.w3c.dom.Element) have.put(key((org.w3c.dom.Element) n, A), (org.w3c.dom.Element) n);
    Set<String> perms = new HashSet<>();
    // getElementsByTagName searches all descendants, not only direct children of the root.
    org.w3c.dom.NodeList up = root.getElementsByTagName("uses-permission");
    for (int i = 0; i < up.getLength(); i++) perms.add(((org.w3c.dom.Element) up.item(i)).getAttributeNS(A, "name"));
    for (Path lib : libs) {
      org.w3c.dom.Document l = f.newDocumentBuilder().parse(lib.toFile());
      for (org.w3c.dom.Node n = l.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof org.w3c.dom.Element)) continue;
        org.w3c.dom.Element e = (org.w3c.dom.Element) n;
        // Set.add is false for a permission already present, so each one is imported once, placed
        // just before the application element.
        if (e.getTagName().equals("uses-permission") && perms.add(e.getAttributeNS(A, "name")))
          root.insertBefore(doc.importNode(e, true), application);
        // Only direct children of a library's root are visited, and only uses-permission and
        // application are taken from them.
        if (!e.getTagName().equals("application")) continue;
        for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
          if (!(c instanceof org.w3c.dom.Element)) continue;
          org.w3c.dom.Element comp = (org.w3c.dom.Element) c;
          // Other application children, such as uses-library, are not copied.
          if (!Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data")
              .contains(comp.getTagName())) continue;
          String k = key(comp, A);
          org.w3c.dom.Element existing = have.get(k);
          if (existing == null) {
            // A deep import copies the whole subtree into the app document; recording the copy in
            // have lets a later library merge into it.
            org.w3c.dom.Element imported = (org.w3c.dom.Element) doc.importNode(comp, true);
            application.appendChild(imported);
            have.put(k, imported);
          } else {   // same component in several libraries: union of its meta-data
            // Children are compared by key: if the existing element has meta-data A and a library
            // brings A and B, only B is appended. Children without android:name share the key
            // "tag:", so only the first of each such tag is kept.
            Set<String> md = new HashSet<>();
            for (org.w3c.dom.Node m = existing.getFirstChild(); m != null; m = m.getNextSibling())
              if (m instanceof org.w3c.dom.Element) md.add(key((org.w3c.dom.Element) m, A));
            for (org.w3c.dom.Node m = comp.getFirstChild(); m != null; m = m.getNextSibling())
              if (m instanceof org.w3c.dom.Element && md.add(key((org.w3c.dom.Element) m, A)))
                existing.appendChild(doc.importNode(m, true));
          }
        }
      }
    }
    // Runs after every import so library elements get the same placeholder replacement and tools
    // removal.
    cleanup(root, appId);
    Files.createDirectories(out.getParent());
    // A default Transformer writes the DOM to the file unchanged.
    javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out.toFile()));
  }

  /**
   * Tag, a colon and android:name, e.g. service:com.a.Svc; without android:name the DOM returns an
   * empty string, giving "service:".
   */
  static String key(org.w3c.dom.Element e, String a) {
    return e.getTagName() + ":" + e.getAttributeNS(a, "name");
  }

  static void cleanup(org.w3c.dom.Element e, String appId) {
    org.w3c.dom.NamedNodeMap at = e.getAttributes();
    // Walks the attributes backwards because removing one shifts the indexes of those after it.
    for (int i = at.getLength() - 1; i >= 0; i--) {
      org.w3c.dom.Attr a = (org.w3c.dom.Attr) at.item(i);
      // Drops attributes in the tools namespace and also the xmlns:tools declaration, whose value
      // is that namespace URI; elsewhere ${applicationId} is replaced, e.g.
      // "${applicationId}.provider" with appId com.a becomes "com.a.provider".
      if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())
          || "http://schemas.android.com/tools".equals(a.getValue())) e.removeAttributeNode(a);
      else if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", appId));
    }
    for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      if (c instanceof org.w3c.dom.Element) cleanup((org.w3c.dom.Element) c, appId);
  }

  /**
   * A missing path is left alone.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // In reverse order every path inside a directory sorts before the directory, so each
      // directory is already empty when it is deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  /**
   * Root package attribute, read by a parser that is not namespace-aware; a manifest without the
   * attribute gives an empty string.
   */
  static String packageOf(Path manifest) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
        .getDocumentElement().getAttribute("package");
  }

  /**
   * Finds internal class names such as Lcom/a/lib/R$string, with the leading L of type descriptors
   * optional; group 1 is the package path, turned into com.a.lib by the caller.
   */
  static final java.util.regex.Pattern R_REF = java.util.regex.Pattern.compile("L?([A-Za-z0-9_$/]+)/R\\$[a-z]+");

  static void unzip(Path zip, Path dest, String skipPrefix, Set<String> usedR) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (skipPrefix != null && e.getName().startsWith(skipPrefix)) continue;
        // Normalising removes .. segments; an entry that would then land outside dest is skipped.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        // ZipInputStream reads only to the end of the current entry, so this is one file's bytes;
        // a later entry or jar with the same path overwrites the file.
        byte[] b = in.readAllBytes();
        Files.write(out, b);
        if (usedR != null && e.getName().endsWith(".class")) {
          // ISO-8859-1 maps each byte to one char and never fails, so ASCII class names in the
          // binary show up as text.
          String text = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
          // A plain substring test spares the regex for classes with no R$ reference.
          if (!text.contains("/R$")) continue;
          java.util.regex.Matcher m = R_REF.matcher(text);
          while (m.find()) usedR.add(m.group(1).replace('/', '.'));
        }
      }
    }
  }
}
