// Run by exec-maven-plugin in generate-sources, before android-prep, with the JDK's single-file
// source launcher and the jars that maven-dependency-plugin copied (sqlite-jdbc, commons-compress
// and its commons-io / commons-lang3 / xz, which its 7z classes load even for Deflate):
//   java -cp "<lib>/*" build-tools/PackData.java <src/main/data> <generated res dir> <work dir>
//
// Packs the readable data sources into the two raw resources the app installs at first start
// (app/rhyme2/ResourceInstaller.kt):
//   <data>/resources2/    -> <res>/raw/resources2_enc    (unpacked by the app into files/data/)
//   <data>/app_resource/  -> <res>/raw/app_resource_enc  (unpacked into files/app_resource/)
// Every <name>.sql script becomes the SQLite database <name>.db (the script sets user_version and
// room_master_table where Room opens the file); every other file is packed as it is. Each archive
// is a 7z file (Deflate, so commons-compress reads it without xz) with manifest.json at its root:
// [{"file": "<path>", "md5": "<hex md5 of the packed file>"}, ...]. The archive's bytes are
// stored shifted up by one (b + 1 mod 256), the file format ui/common/FileUtils.copyDecrypted reads.
// Output is byte-for-byte the same for the same sources, and a raw file is rewritten only when it
// changes (atomically), so side-by-side builds never see half a file.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.sql.*;
import java.util.*;
import java.util.stream.*;
import org.apache.commons.compress.archivers.sevenz.*;

public class PackData {
  static final Map<String, String> ARCHIVES = new LinkedHashMap<>();
  static {
    ARCHIVES.put("resources2", "resources2_enc");
    ARCHIVES.put("app_resource", "app_resource_enc");
  }
  static final java.util.Date FIXED_TIME = new java.util.Date(1577836800000L); // 2020-01-01, fixed for reproducible bytes

  public static void main(String[] args) throws Exception {
    Path data = Paths.get(args[0]), raw = Paths.get(args[1]).resolve("raw"), work = Paths.get(args[2]);
    Files.createDirectories(raw);
    for (Map.Entry<String, String> a : ARCHIVES.entrySet()) {
      Path staging = work.resolve(a.getKey());
      deleteTree(staging);
      Files.createDirectories(staging);
      List<String> names = stage(data.resolve(a.getKey()), staging);
      byte[] packed = shift(sevenZip(staging, names, work.resolve(a.getValue() + ".7z")));
      Path out = raw.resolve(a.getValue());
      if (Files.exists(out) && Arrays.equals(Files.readAllBytes(out), packed)) {
        System.out.println("[pack-data] " + out + " up to date");
        continue;
      }
      Path tmp = Files.createTempFile(raw, a.getValue(), ".tmp");
      Files.write(tmp, packed);
      tmp.toFile().setReadable(true, false);
      Files.move(tmp, out, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
      System.out.println("[pack-data] " + out + ": " + names.size() + " files, " + packed.length + " bytes");
    }
  }

  /** Copies or builds every source file into staging; returns the packed names, manifest.json first. */
  static List<String> stage(Path src, Path staging) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) {
      files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
    }
    List<String> names = new ArrayList<>();
    StringBuilder manifest = new StringBuilder("[\n");
    for (Path f : files) {
      String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
      if (rel.endsWith(".sql")) rel = rel.substring(0, rel.length() - 4) + ".db";
      Path target = staging.resolve(rel);
      Files.createDirectories(target.getParent());
      if (f.toString().endsWith(".sql")) buildDatabase(f, target);
      else Files.copy(f, target);
      names.add(rel);
      manifest.append(names.size() > 1 ? ",\n" : "").append("  {\"file\": \"").append(rel)
          .append("\", \"md5\": \"").append(md5(Files.readAllBytes(target))).append("\"}");
    }
    Files.writeString(staging.resolve("manifest.json"), manifest.append("\n]\n").toString());
    names.add(0, "manifest.json");
    return names;
  }

  static void buildDatabase(Path script, Path db) throws Exception {
    Files.deleteIfExists(db);
    try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db.toAbsolutePath());
         Statement st = c.createStatement()) {
      c.setAutoCommit(false);
      for (String sql : splitStatements(withReads(script))) st.executeUpdate(sql);
      c.commit();
    } catch (SQLException e) {
      throw new IOException(script + ": " + e.getMessage(), e);
    }
  }

  /** The script's text with each ".read FILE" line (as in the sqlite3 shell) replaced by that file's text. */
  static String withReads(Path script) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (String line : Files.readString(script, StandardCharsets.UTF_8).split("\n", -1)) {
      if (line.startsWith(".read ")) sb.append(withReads(script.getParent().resolve(line.substring(6).trim())));
      else sb.append(line).append('\n');
    }
    return sb.toString();
  }

  /** Splits a script at the semicolons outside quotes; drops "--" comment lines. */
  static List<String> splitStatements(String text) {
    List<String> out = new ArrayList<>();
    StringBuilder cur = new StringBuilder();
    boolean quoted = false;
    for (String line : text.split("\n", -1)) {
      if (!quoted && line.trim().startsWith("--")) continue;
      for (char ch : (line + "\n").toCharArray()) {
        if (ch == '\'') quoted = !quoted;
        if (ch == ';' && !quoted) {
          if (!cur.toString().trim().isEmpty()) out.add(cur.toString().trim());
          cur.setLength(0);
        } else cur.append(ch);
      }
    }
    if (!cur.toString().trim().isEmpty()) out.add(cur.toString().trim());
    return out;
  }

  static byte[] sevenZip(Path staging, List<String> names, Path archive) throws IOException {
    Files.deleteIfExists(archive);
    try (SevenZOutputFile out = new SevenZOutputFile(archive.toFile())) {
      out.setContentCompression(SevenZMethod.DEFLATE);
      for (String name : names) {
        Path f = staging.resolve(name);
        SevenZArchiveEntry e = out.createArchiveEntry(f.toFile(), name);
        e.setLastModifiedDate(FIXED_TIME);
        e.setHasCreationDate(false);
        e.setHasAccessDate(false);
        out.putArchiveEntry(e);
        out.write(Files.readAllBytes(f));
        out.closeArchiveEntry();
      }
    }
    return Files.readAllBytes(archive);
  }

  /** The stored form: every byte + 1 (mod 256); copyDecrypted subtracts it again. */
  static byte[] shift(byte[] b) {
    byte[] r = new byte[b.length];
    for (int i = 0; i < b.length; i++) r[i] = (byte) (b[i] + 1);
    return r;
  }

  static String md5(byte[] b) throws Exception {
    StringBuilder sb = new StringBuilder();
    for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
