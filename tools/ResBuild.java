// Build tool of this project, run by Maven in generate-sources: java tools/ResBuild.java <basedir> <framework-res.apk>
// Unpacks the AARs that maven-dependency-plugin copied (classes into target/classes or target/test-classes), compiles the
// app's resources with every AAR's resources by Debian's aapt 1, and keeps the ids of the committed R.java:
// aapt 1 wants attr at type 0x01 while R.java has anim at 0x7f01 and attr at 0x7f03, so aapt gets a public.xml with the
// two exchanged, and the output (resources.arsc, compiled XML, library R classes) is exchanged back.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as a fixed sequence in main: unpack each AAR and gather its res directory and manifest
 * package, copy the app's res, run aapt, delete the app's generated R, then exchange the 0x7f01
 * and 0x7f03 ids in the text and binary output. The same exchange is done three ways, each applied
 * exactly once: a string replace on public.xml and generated Java, and swap() on binary ids.
 * swapApk must run after aapt writes resources.ap_. swapApk hands resources.arsc to swapArsc and
 * binary XML to swapXml. Both edit bytes in place and never change any length, so every chunk
 * offset stays valid.
 */
public class ResBuild {

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory; args[1] is passed to aapt as the -I include.
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
        Path unpacked = target.resolve("aar-unpacked"), gen = target.resolve("generated-sources/aapt");
        List<String> resDirs = new ArrayList<>();
        // The TreeSet gives --extra-packages a stable sorted order. seen holds AAR file names
        // across both scopes, and aars is handled before test-aars.
        Set<String> packages = new TreeSet<>(), seen = new HashSet<>();
        String[][] scopes = {{"aars", "classes"}, {"test-aars", "test-classes"}};
        for (String[] scope : scopes) {
            Path dir = target.resolve(scope[0]);
            if (!Files.isDirectory(dir)) continue;
            for (Path aar : sorted(dir)) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                // An AAR whose name was already handled is skipped, so a test AAR named like a
                // main one adds nothing.
                if (!seen.add(name)) continue;
                Path out = unpacked.resolve(name);
                unzip(Files.readAllBytes(aar), out);
                Path classes = target.resolve(scope[1]);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                // Jars in libs are unpacked after classes.jar, in sorted order, and a later class
                // file with the same path overwrites an earlier one.
                if (Files.isDirectory(out.resolve("libs"))) for (Path j : sorted(out.resolve("libs"))) if (j.toString().endsWith(".jar")) jars.add(j);
                for (Path j : jars) unzip(Files.readAllBytes(j), classes);
                Path res = out.resolve("res");
                // Only main-scope AARs with a non-empty res directory give resources; test AARs
                // give classes only.
                if (scope[0].equals("aars") && Files.isDirectory(res) && sorted(res).size() > 0) {
                    fixValues(res);
                    resDirs.add(res.toString());
                    // Takes the first package attribute in the manifest; if none matches, the
                    // resources are still compiled but no R class is generated for them.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        Files.write(target.resolve("aar-res-dirs.txt"), resDirs);

        // The app's res with anim and attr exchanged in public.xml.
        Path appRes = target.resolve("app-res");
        // Clearing first keeps files deleted from src/main/res out of the copy.
        deleteTree(appRes);
        Path srcRes = base.resolve("src/main/res");
        try (Stream<Path> s = Files.walk(srcRes)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path q = appRes.resolve(srcRes.relativize(p).toString());
                // For public.xml, the replace goes through the placeholder 0xTMP so the two
                // prefixes exchange instead of both ending as 0x7f03, e.g. "0x7f010002" becomes
                // "0x7f030002"; only values right after a quote are touched.
                if (Files.isDirectory(p)) Files.createDirectories(q);
                else if (p.getFileName().toString().equals("public.xml"))
                    Files.writeString(q, Files.readString(p).replace("\"0x7f01", "\"0xTMP").replace("\"0x7f03", "\"0x7f01").replace("\"0xTMP", "\"0x7f03"));
                else Files.copy(p, q);
            }
        }

        // A clean directory means everything under gen comes from this aapt run.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // The app's res is the first -S, ahead of every AAR directory. --auto-add-overlay lets the
        // AAR directories add resources that the app does not declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[1], "-S", appRes.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        // inheritIO sends aapt's output to the build log.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        // A failing aapt stops the build before any swapping happens.
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The committed R.java stays the app's R.
        Files.deleteIfExists(gen.resolve("com/cyrorex/clock/R.java"));
        // Each library R file gets the same three-step exchange, e.g. 0x7f030005 becomes
        // 0x7f010005. The app's R was deleted above so the committed one keeps its ids.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                Files.writeString(p, Files.readString(p).replace("0x7f01", "0xTMP").replace("0x7f03", "0x7f01").replace("0xTMP", "0x7f03"));
        }
        // Needs the ap_ that aapt just wrote.
        swapApk(apk);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The properties file lands under test-classes, pointing tests at the manifest, the
        // swapped ap_ and the app package.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=com.cyrorex.clock\n");
    }

    static List<Path> sorted(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting by path gives a stable order of AARs, jars and -S directories.
            return s.sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parent, so each directory is empty
            // when it is deleted. A missing directory is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void unzip(byte[] zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because parents are created from file paths;
                // META-INF entries are never written.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path p = out.resolve(e.getName()).normalize();
                Files.createDirectories(p.getParent());
                // Files.write truncates an existing file, so later entries overwrite earlier ones.
                Files.write(p, in.readAllBytes());
            }
        }
    }

    // Two aapt2-only forms that aapt 1 rejects in AAR values files.
    static void fixValues(Path res) throws IOException {
        // Matches opening attr tags that reference an android: attribute, whose format attribute
        // is then removed.
        Pattern attr = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
        for (Path dir : sorted(res)) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path f : sorted(dir)) {
                String s = Files.readString(f);
                // A bare <id name="x"/> becomes <item type="id" name="x"/>.
                String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                Matcher m = attr.matcher(t);
                // quoteReplacement keeps any $ or \ in the tag text literal in appendReplacement.
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                m.appendTail(sb);
                // Compared against the original text, so the file is rewritten if either form
                // changed.
                if (!sb.toString().equals(s)) Files.writeString(f, sb.toString());
            }
        }
    }

    /**
     * Only the top 16 bits are compared, so framework ids such as 0x0101xxxx pass unchanged.
     * 0x7f010004 becomes 0x7f030004 and back, making swap its own inverse.
     */
    static int swap(int id) {
        int type = id >>> 16;
        if (type == 0x7f01) return (0x7f03 << 16) | (id & 0xffff);
        if (type == 0x7f03) return (0x7f01 << 16) | (id & 0xffff);
        return id;
    }

    // A Res_value at pos: size(2) res0(1) dataType(1) data(4); references and attributes carry ids.
    static void swapValue(ByteBuffer b, int pos) {
        int type = b.get(pos + 3) & 0xff;
        // Data types 1, 2, 7 and 8 are reference, attribute, dynamic reference and dynamic
        // attribute; any other data is a literal and is left alone.
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(pos + 4, swap(b.getInt(pos + 4)));
    }

    static int u16(ByteBuffer b, int pos) {
        // Unsigned read; the buffer's byte order is set to little-endian by swapApk.
        return b.getShort(pos) & 0xffff;
    }

    static void swapApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling("resources.ap_.tmp");
        // Writes a sibling temp zip and moves it over the original only after every entry is
        // copied.
        try (ZipFile zip = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data;
                try (InputStream in = zip.getInputStream(e)) {
                    data = in.readAllBytes();
                }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapArsc(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && u16(b, 0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                // ZipOutputStream needs the size and CRC of a STORED entry before it is written;
                // other entries fall back to the default deflate.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapXml(ByteBuffer b) {
        // Walks chunks from the end of the file header to the total size at offset 4, stepping by
        // each chunk's own size.
        for (int pos = u16(b, 2), end = b.getInt(4); pos < end; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos), header = u16(b, pos + 2), size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // A 0x0180 resource map is an array of 32-bit attribute ids after its header.
                for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, swap(b.getInt(i)));
            } else if (type == 0x0102) {
                // The start-element extension holds attributeStart, attributeSize and
                // attributeCount at offsets 8, 10 and 12. Each attribute's typed value follows its
                // namespace, name and raw value, 12 bytes in.
                int ext = pos + header, start = u16(b, ext + 8), attrSize = u16(b, ext + 10), count = u16(b, ext + 12);
                for (int k = 0; k < count; k++) swapValue(b, ext + start + k * attrSize + 12);
            } else if (type == 0x0104) {
                // A CDATA extension has a 4-byte string index followed by its typed value.
                swapValue(b, pos + header + 4);
            }
        }
    }

    static void swapArsc(ByteBuffer b) {
        for (int pos = u16(b, 2), end = b.getInt(4); pos < end; pos += b.getInt(pos + 4)) {
            // Only package chunks are touched; the global string pool is skipped.
            if (u16(b, pos) == 0x0200) swapPackage(b, pos);
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // The type string offset follows the 8-byte chunk header, the 4-byte id and the 256-byte
        // name.
        swapTypeNames(b, pkg + b.getInt(pkg + 12 + 256));
        for (int pos = pkg + u16(b, pkg + 2), end = pkg + b.getInt(pkg + 4); pos < end; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos);
            if (type != 0x0201 && type != 0x0202) continue;
            int id = b.get(pos + 8) & 0xff;
            // Both type and typeSpec chunks carry their type id at byte 8, so 1 and 3 exchange to
            // match the type names.
            b.put(pos + 8, (byte) (id == 1 ? 3 : id == 3 ? 1 : id));
            if (type == 0x0202) continue;
            // A type chunk stores its entry count at 12 and its entry data start at 16; the offset
            // array follows the header.
            int header = u16(b, pos + 2), count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
            for (int i = 0; i < count; i++) {
                int off = b.getInt(pos + header + 4 * i);
                // An offset of -1 marks a missing entry.
                if (off == -1) continue;
                int e = entries + off, esize = u16(b, e);
                // Flag bit 1 marks a map entry; a simple entry's Res_value starts right after its
                // header.
                if ((u16(b, e + 2) & 1) == 0) {
                    swapValue(b, e + esize);
                    continue;
                }
                // A map entry holds its parent reference at 8 and map count at 12. Each 12-byte
                // map has an attribute id name and a Res_value, and both are swapped.
                b.putInt(e + 8, swap(b.getInt(e + 8)));
                int maps = b.getInt(e + 12);
                for (int k = 0; k < maps; k++) {
                    int m = e + esize + 12 * k;
                    b.putInt(m, swap(b.getInt(m)));
                    swapValue(b, m + 4);
                }
            }
        }
    }

    // Type names are indexed by type id - 1: "attr" (id 1) and "anim" (id 3) exchange places, both four characters long.
    static void swapTypeNames(ByteBuffer b, int pool) {
        // Reads the string count, header size, string data start and the UTF-8 flag 0x100 from the
        // pool header.
        int count = b.getInt(pool + 8), header = u16(b, pool + 2), strings = pool + b.getInt(pool + 20);
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        int[] at = new int[2];
        // Only indexes 0 and 2 are read: i / 2 puts index 0 in at[0] and index 2 in at[1]. The +2
        // skips the length prefix, which is two one-byte lengths in UTF-8 or one 16-bit length in
        // UTF-16.
        for (int i = 0; i < count && i < 3; i++) {
            if (i == 1) continue;
            int s = strings + b.getInt(pool + header + 4 * i);
            at[i / 2] = s + 2;
        }
        int len = utf8 ? 4 : 8;
        byte[] x = new byte[len], y = new byte[len];
        b.get(at[0], x);
        b.get(at[1], y);
        String a = new String(x, utf8 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16LE);
        String c = new String(y, utf8 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16LE);
        // Throws before writing anything and before swapPackage changes any type id, so an
        // unexpected pool is never half-swapped.
        if (!a.equals("attr") || !c.equals("anim")) throw new IllegalStateException("type names: " + a + ", " + c);
        b.put(at[0], y);
        b.put(at[1], x);
    }
}
