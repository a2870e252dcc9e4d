// Build tool, run by tools/android-prep.sh: rewrites the old support-library class names in an AAR's
// classes to their androidx names (what Android's Gradle build does with jetifier), for the libraries
// whose published classes still name android.support.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Copies every .class entry of the archive named by args[0] into the directory args[1], under the
 * entry's own path, after rewriting each class name through MAP with ASM's ClassRemapper; other
 * entries are skipped.
 */
public class Jetify {
    /**
     * Prefixes are tried top to bottom and the first match wins, so specific class entries must
     * stay above broader package prefixes: "android/support/v4/view/ViewPager" would otherwise
     * become "androidx/core/view/ViewPager".
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // Whatever follows the prefix is kept, so
                    // "android/support/v7/widget/RecyclerView$Adapter" becomes
                    // "androidx/recyclerview/widget/RecyclerView$Adapter".
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        Path out = Paths.get(args[1]);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                // readAllBytes reads only the current entry's bytes.
                ClassReader reader = new ClassReader(in.readAllBytes());
                // Flag 0 makes ASM keep frames and maximum sizes as read instead of recomputing
                // them.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // The file path comes from the entry name, not the remapped class name.
                Path target = out.resolve(e.getName());
                Files.createDirectories(target.getParent());
                Files.write(target, writer.toByteArray());
            }
        }
    }
}
