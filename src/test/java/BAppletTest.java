/*
 * Drives BorlandBase, Example2 and their panels on the real Swing screen and checks what a program
 * sees: which content pane is up, where drawn pixels land in the layers and in a saved file, which
 * media players are held, what the console readers return, and the range of findRandom. Swing
 * state is changed only through invokeAndWait, so each assert runs after the event thread has
 * finished the step.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntBinaryOperator;

import javafx.scene.media.MediaPlayer;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

//what BApplet and BorlandBase give a program: panels, drawing, console input, random numbers
class BAppletTest {

    /**
     * Disposes every window after each test, so Screen.shown cannot find a program left open by an
     * earlier test.
     */
    @AfterEach
    void close() throws Exception {
        Screen.closeAll();
    }

    @Test
    void panelsTakeTheScreenUntilTheyClose() throws Exception {
        Example2.main(new String[0]);
        Example2 app = Screen.shown(Example2.class);
        Container screen = app.getContentPane();
        TestPanel panel = new TestPanel();
        // Opening with true swaps the panel in as content pane, stops the animator and sets
        // noDrawing; closing the panel must restore the saved screen, clear noDrawing and have a
        // live animator again.
        SwingUtilities.invokeAndWait(() -> app.openPanel(panel, true));
        assertSame(panel, app.getContentPane());
        assertNull(app.animator);
        assertTrue(app.noDrawing);
        SwingUtilities.invokeAndWait(panel.closeButton::doClick);
        assertSame(screen, app.getContentPane());
        assertFalse(app.noDrawing);
        assertTrue(app.animator.isAlive());

        // Two passes, one per mpanel button, each opened with false: either button brings the
        // screen back with drawing on but, unlike the true case, no animator.
        for (int i = 0; i < 2; i++) {
            mpanel menu = new mpanel();
            JButton button = i == 0 ? menu.playgame : menu.credits;
            SwingUtilities.invokeAndWait(() -> app.openPanel(menu, false));
            assertSame(menu, app.getContentPane());
            // mpanel's red background fills the panel around its buttons
            Screen.waitFor(() -> menu.getHeight() > 0);
            // Painting into an image of the panel's own size reads its pixels without a screen
            // capture.
            BufferedImage shown = new BufferedImage(menu.getWidth(), menu.getHeight(), BufferedImage.TYPE_INT_RGB);
            SwingUtilities.invokeAndWait(() -> menu.paint(shown.getGraphics()));
            assertTrue(Screen.near(shown.getRGB(5, shown.getHeight() - 5), 0xff0000));
            SwingUtilities.invokeAndWait(button::doClick);
            assertSame(screen, app.getContentPane());
            assertFalse(app.noDrawing);
            assertNull(app.animator);
        }
    }

    @Test
    void drawingGoesOnTheLayersAndIntoScreenshots(@TempDir File dir) throws Exception {
        BorlandBase app = new BorlandBase();
        app.init();
        // At scale 0.5 the drawn image ends at 59,59, so 60,60 is still the untouched value 0.
        app.drawImage("mario.png", 10, 10, 0.5);
        assertTrue(Screen.near(app.layerSet.getRGB(59, 59), Screen.MARIO));
        assertEquals(0, app.layerSet.getRGB(60, 60));

        // getTempG draws on layerTemp, and clearScreen must wipe that layer back to 0.
        app.getTempG().fillRect(0, 0, 5, 5);
        assertTrue(app.layerTemp.getRGB(2, 2) != 0);
        app.clearScreen();
        assertEquals(0, app.layerTemp.getRGB(2, 2));

        File file = new File(dir, "shot.png");
        // The region starts at 50,40 and is 30x20, so shot pixel 9,19 is screen 59,59, the image's
        // last pixel, and 10,19 is 60,59, just past it; clearScreen left layerSet as it was.
        app.saveImage(50, 40, 30, 20, file);
        BufferedImage shot = ImageIO.read(file);
        assertEquals(30, shot.getWidth());
        assertEquals(20, shot.getHeight());
        assertTrue(Screen.near(shot.getRGB(9, 19), Screen.MARIO));
        assertFalse(Screen.near(shot.getRGB(10, 19), Screen.MARIO));

        // A missing file prints an error line instead of throwing.
        String out = Screen.printed(() -> app.drawImage("missing.png", 0, 0));
        assertTrue(out.contains("error finding image file"));
    }

    @Test
    void mp3PlayersAreHeldWhileTheyPlay() throws Exception {
        BorlandBase app = new BorlandBase();
        // loopMP3 and playMP3 each add their MediaPlayer to players.
        app.loopMP3("yele.mp3");
        assertEquals(1, app.players.size());
        MediaPlayer loop = app.players.iterator().next();
        app.playMP3("yele.mp3");
        assertEquals(2, app.players.size());
        // the played track is let go at its end; the loop is rewound and kept
        Screen.waitFor(() -> app.players.size() == 1);
        assertTrue(app.players.contains(loop));
        // The loop is still held and playing, so the test disposes it itself.
        loop.dispose();
    }

    @Test
    void consoleReadsTypedLinesAndRefusesWhatIsNoNumber() throws Exception {
        BorlandBase app = new BorlandBase();
        InputStream in = System.in;
        try {
            // System.in is replaced before each read so each call sees one typed line; finally
            // puts the original stream back.
            System.setIn(new ByteArrayInputStream("42\n".getBytes()));
            assertEquals(42, app.readInt());
            System.setIn(new ByteArrayInputStream("2.5\n".getBytes()));
            assertEquals(2.5, app.readDouble());
            System.setIn(new ByteArrayInputStream("game over\n".getBytes()));
            assertEquals("game over", app.readString());
            // Text that is no number gives -1 or -1.0 and a printed complaint, whose wording is
            // checked.
            String out = Screen.printed(() -> {
                System.setIn(new ByteArrayInputStream("ten\n".getBytes()));
                assertEquals(-1, app.readInt());
                System.setIn(new ByteArrayInputStream("ten\n".getBytes()));
                assertEquals(-1.0, app.readDouble());
            });
            assertTrue(out.contains("not an int") && out.contains("not an double"), out);
        } finally {
            System.setIn(in);
        }
    }

    @Test
    void findRandomGivesBothEndsAndNothingBeyond() throws Exception {
        BorlandBase app = new BorlandBase();
        List<IntBinaryOperator> randoms = List.of(app::findRandom, new BPanel()::findRandom, new TestSprite()::findRandom);
        for (IntBinaryOperator random : randoms) {
            Set<Integer> seen = new TreeSet<>();
            // 300 draws from 1 to 3 must hit both ends and the middle and nothing else, so both
            // bounds are inclusive.
            for (int i = 0; i < 300; i++) seen.add(random.applyAsInt(1, 3));
            assertEquals(Set.of(1, 2, 3), seen);
        }
    }
}
