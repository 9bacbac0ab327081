// Generates the view-binding classes (XxxBinding) from the app's layouts without Gradle, through
// the data-binding compiler. Arguments: package, res folder, work folder, source output folder.
import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.LayoutInfoInput;
import android.databinding.tool.writer.JavaFileWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

public class ViewBindingGen {
    public static void main(String[] args) throws Exception {
        String pkg = args[0];
        File res = new File(args[1]), work = new File(args[2]), out = new File(args[3]);
        // Writes each generated class to out/ under its package path, creating folders as needed.
        // For example, com.x.databinding.FooBinding goes to out/com/x/databinding/FooBinding.java.
        JavaFileWriter writer = new JavaFileWriter() {
            @Override
            public void writeToFile(String canonicalName, String contents) {
                File file = new File(out, canonicalName.replace('.', '/') + ".java");
                try {
                    file.getParentFile().mkdirs();
                    Files.writeString(file.toPath(), contents);
                } catch (IOException e) {
                    // writeToFile declares no checked exception, so the IOException is wrapped.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void deleteFile(String canonicalName) {
                new File(out, canonicalName.replace('.', '/') + ".java").delete();
            }
        };
        LayoutXmlProcessor processor = new LayoutXmlProcessor(pkg, writer, file -> file, true);
        // Reads the layouts in res and writes processed copies under work/res. The layout info
        // written to work/info next is what LayoutInfoInput reads back, so these steps must run in
        // this order.
        processor.processResources(new LayoutXmlProcessor.ResourceInput(false, res, new File(work, "res")), true, false);
        File info = new File(work, "info");
        // Creates the log folder that the generator arguments below point to.
        new File(work, "log").mkdirs();
        processor.writeLayoutInfoFiles(info);
        LayoutInfoInput input = new LayoutInfoInput(new LayoutInfoInput.Args(Collections.emptyList(), Collections.emptyList(),
                info, Collections.emptyList(), new File(work, "artifacts"), new File(work, "log"), pkg, false,
                new File(work, "v1"), true, true, false));
        // The lambda returns pkg for every layout, so all binding classes land in that one
        // package.
        new BaseDataBinder(input, (layoutPackage, layoutName) -> pkg).generateAll(writer);
    }
}
