import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build tool: rewrites the unpacked AARs' res/ folders into the forms that Debian's aapt (the Android 10
 * one, against an API 29 framework) reads. Run as {@code java FixRes.java <aar-x folder>}.
 * <ul>
 * <li>folders for API 30 and newer (their attributes are not in the API 29 framework) are removed;</li>
 * <li>{@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};</li>
 * <li>{@code <macro>}s are inlined where they are used and dropped;</li>
 * <li>an attribute listed twice in one declare-styleable is listed once, and a framework attribute
 * listed with a format loses the format;</li>
 * <li>a fraction dimen is written as an item, the form aapt takes;</li>
 * <li>references to ids declared further down ({@code @id/x}) declare them ({@code @+id/x});</li>
 * <li>{@code android:lStar} (API 31) is dropped; the app build aliases its styleable index.</li>
 * </ul>
 */
public class FixRes {
    private static final Pattern NEW_API_DIR = Pattern.compile(".*-v(3[0-9]|[4-9][0-9])(-.*)?");
    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    private static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    private static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    private static final Pattern ATTR = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    private static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr format=\"[^\"]*\" name=\"android:");
    private static final Pattern ID_REFERENCE = Pattern.compile("\"@id/");
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");
    private static final Pattern LSTAR = Pattern.compile("\\s*<attr name=\"android:lStar\"\\s*/>|\\s*android:lStar=\"[^\"]*\"");

    public static void main(String[] args) throws IOException {
        try (Stream<Path> aars = Files.list(Path.of(args[0]))) {
            for (Path aar : (Iterable<Path>) aars::iterator) {
                Path res = aar.resolve("res");
                if (Files.isDirectory(res)) fix(res);
            }
        }
    }

    private static void fix(Path res) throws IOException {
        List<Path> files = new ArrayList<>();
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                if (NEW_API_DIR.matcher(dir.getFileName().toString()).matches()) {
                    delete(dir);
                } else {
                    try (Stream<Path> f = Files.list(dir)) {
                        f.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
                    }
                }
            }
        }
        Map<String, String> macros = new LinkedHashMap<>();
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path file : files) {
            String text = Files.readString(file, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            texts.put(file, text);
        }
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String text = e.getValue();
            String fixed = MACRO.matcher(text).replaceAll("");
            fixed = ID_TAG.matcher(fixed).replaceAll("<item type=\"id\" name=\"$1\"/>");
            fixed = LSTAR.matcher(fixed).replaceAll("");
            fixed = ANDROID_ATTR_FORMAT.matcher(fixed).replaceAll("<attr name=\"android:");
            fixed = FRACTION_DIMEN.matcher(fixed).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            fixed = ID_REFERENCE.matcher(fixed).replaceAll("\"@+id/");
            if (fixed.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(fixed);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
                m.appendTail(sb);
                fixed = sb.toString();
            }
            if (fixed.contains("<declare-styleable")) fixed = dedupeStyleables(fixed);
            if (!fixed.equals(text)) Files.writeString(e.getKey(), fixed, StandardCharsets.UTF_8);
        }
    }

    private static String dedupeStyleables(String text) {
        Matcher s = STYLEABLE.matcher(text);
        StringBuilder out = new StringBuilder();
        while (s.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(s.group(1));
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(body);
            String whole = s.group();
            int start = s.start(1) - s.start();
            int end = s.end(1) - s.start();
            s.appendReplacement(out, Matcher.quoteReplacement(whole.substring(0, start) + body + whole.substring(end)));
        }
        s.appendTail(out);
        return out.toString();
    }

    private static void delete(Path dir) throws IOException {
        try (Stream<Path> walk = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
