import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

//what the program tests share: the text a call prints, and the program that a window shows
class Screen {

    //the colours of the placeholder images mario.png and map.jpg
    static final int MARIO = 0xd03030, MAP = 0x30a030;

    interface Step {
        void run() throws Exception;
    }

    static String printed(Step call) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    //waits until a window shows a program of the given type, laid out, and returns it
    static <T extends Component> T shown(Class<T> type) throws Exception {
        Object[] shown = new Object[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                T found = find(w, type);
                if (found != null && found.isShowing() && found.getWidth() > 0) shown[0] = found;
            }
            return shown[0] != null;
        });
        return type.cast(shown[0]);
    }

    static <T extends Component> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) return type.cast(c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) return found;
            }
        return null;
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(50);
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    //whether a pixel is, within what JPEG changes, the given colour (0xRRGGBB)
    static boolean near(int argb, int rgb) {
        for (int shift = 0; shift < 24; shift += 8)
            if (Math.abs((argb >> shift & 255) - (rgb >> shift & 255)) > 8) return false;
        return (argb >>> 24) == 255;
    }

    static void closeAll() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }
}
