/*
 * Starts the example programs through main or runAsApplet as a user would and checks, through the
 * windows they open, what they draw, print and do when a button is pressed. Screen.shown finds the
 * program in any open window once it is laid out, Screen.printed captures System.out around
 * start-up, and every window is disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.security.Permission;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

//the example programs started as a user starts them
class ProgramsTest {

    /**
     * The colour, as 0xRRGGBB, expected inside Example2's moving square.
     */
    static final int GREEN = 0x00ff00;

    @AfterEach
    void close() throws Exception {
        Screen.closeAll();
    }

    @Test
    void animPlaysItsSoundDrawsTheMapAndAnswersItsButton() throws Exception {
        Anim[] anim = new Anim[1];
        // Everything Anim prints while starting and on the button press is captured, so the sound
        // file name and button message can be found and no error text.
        String out = Screen.printed(() -> {
            Anim.main(new String[0]);
            anim[0] = Screen.shown(Anim.class);
            // paintScreen draws the map where marioy stands, 30x30 at 30,30
            Screen.waitFor(() -> Screen.near(anim[0].layerSet.getRGB(45, 45), Screen.MAP));
            SwingUtilities.invokeAndWait(anim[0].button1::doClick);
        });
        // the press draws the map at 300x300
        assertTrue(Screen.near(anim[0].layerTemp.getRGB(300, 300), Screen.MAP));
        assertTrue(out.contains("yele.mp3") && out.contains("button pressed"), out);
        assertFalse(out.contains("error") || out.contains("trouble"), out);
    }

    @Test
    void example2MovesItsSquareThreePixelsAFrame() throws Exception {
        Example2.main(new String[0]);
        Example2 app = Screen.shown(Example2.class);
        // The animation is stopped after at least five frames and given 300 ms to finish the frame
        // it is in, after which x must be 3 times the frames counted.
        Screen.waitFor(() -> app.frame >= 5);
        app.stop();
        // the loop ends after the frame it is in
        Thread.sleep(300);
        assertEquals(3 * app.frame, app.x);
        // Clearing and repainting on the event thread puts the square at its final x on layerSet,
        // where 40 + x + 10 at height 60 falls inside it.
        SwingUtilities.invokeAndWait(() -> {
            app.clearScreen();
            app.paint(app.getGraphics());
        });
        assertTrue(Screen.near(app.layerSet.getRGB(40 + app.x + 10, 60), GREEN));
    }

    @Test
    void example2ButtonDrawsMarioRightThenLeft() throws Exception {
        Example2.main(new String[0]);
        Example2 app = Screen.shown(Example2.class);
        SwingUtilities.invokeAndWait(app.button1::doClick);
        // The first press draws the image around 290,90; the second clears to the background and
        // draws around 90,90.
        assertTrue(Screen.near(app.layerSet.getRGB(290, 90), Screen.MARIO));
        SwingUtilities.invokeAndWait(app.button1::doClick);
        assertTrue(Screen.near(app.layerSet.getRGB(90, 90), Screen.MARIO));
        // cleared to the background image, i.jpg
        assertTrue(Screen.near(app.layerSet.getRGB(290, 90), 0xe0e0e0));
    }

    @Test
    void runAsAppletShowsTheProgramUntilItsWindowCloses() throws Exception {
        int[] status = {-1};
        // System.exit becomes a recorded code and a ThreadDeath, so runAsApplet's exit ends only
        // its own thread, whose handler swallows the error.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int code) {
                status[0] = code;
                throw new ThreadDeath();
            }
        });
        Thread run = new Thread(Anim::runAsApplet);
        run.setUncaughtExceptionHandler((t, e) -> {
        });
        try {
            run.start();
            Anim anim = Screen.shown(Anim.class);
            Window window = SwingUtilities.getWindowAncestor(anim);
            assertEquals("Intro to Programming", ((Frame) window).getTitle());
            assertEquals(new Dimension(1000, 500), window.getSize());
            Thread.sleep(300);
            // Still alive after 300 ms, runAsApplet is waiting on the open window; a
            // WINDOW_CLOSING event must then end it with exit code 0.
            assertTrue(run.isAlive());
            SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
            run.join(10000);
        } finally {
            System.setSecurityManager(null);
        }
        assertFalse(run.isAlive());
        assertEquals(0, status[0]);
    }

    @Test
    void drawingFromInitializeShowsOnceTheWindowIsUp() throws Exception {
        // initialize draws before the window exists, yet the image must be on layerSet once the
        // window is shown.
        BorlandBase app = new BorlandBase() {
            public void initialize() {
                drawImage("mario.png", 10, 10);
            }
        };
        String out = Screen.printed(() -> BorlandBase.main(app));
        Screen.shown(app.getClass());
        assertTrue(Screen.near(app.layerSet.getRGB(60, 60), Screen.MARIO));
        assertFalse(out.contains("error"), out);
    }
}
