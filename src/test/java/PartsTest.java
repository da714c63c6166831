/*
 * Checks small parts on their own: how TestSprite collides, draws and plays its sound, how
 * BTextField turns its text into numbers, and how AppletParams stores, replaces, removes and lists
 * values.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;

//sprites, text fields and applet parameters
class PartsTest {

    @Test
    void spritesCollideWhenTheyTouchAndDrawAtTheirPlaceAndSize() throws Exception {
        TestSprite sprite = new TestSprite();
        TestSprite other = new TestSprite();
        other.x = 100;
        // At x 100 the sprites still touch and at 101 they do not, so touching edges count as a
        // collision; both the instance and the static form are checked.
        assertTrue(sprite.isCollision(other));
        other.x = 101;
        assertFalse(Sprite.isCollision(sprite, other));

        BufferedImage screen = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        // The sprite draws at its own place and size, covering 50 to 99 on both axes, so 49,49 and
        // 100,100 stay 0.
        sprite.drawImage(screen.getGraphics(), "mario.png");
        assertTrue(Screen.near(screen.getRGB(50, 50), Screen.MARIO));
        assertTrue(Screen.near(screen.getRGB(99, 99), Screen.MARIO));
        assertEquals(0, screen.getRGB(100, 100));
        assertEquals(0, screen.getRGB(49, 49));

        // the sound reaches the (stand-in) sound device
        assertEquals("", Screen.printed(sprite::sound));
        // sound prints nothing when it works; the wait gives a source line up to 200 tries of 50
        // ms, about ten seconds, to open on the default mixer.
        Screen.waitFor(() -> AudioSystem.getMixer(null).getSourceLines().length > 0);
    }

    @Test
    void textFieldReadsTypedNumbersAndRefusesOtherText() throws Exception {
        BTextField field = new BTextField(10);
        field.setText("12");
        assertEquals(12, field.getInt());
        field.setText("2.5");
        assertEquals(2.5, field.getDouble());
        field.setText("ten");
        // Text that is no number gives -1 and -1.0, each with a printed complaint.
        String out = Screen.printed(() -> {
            assertEquals(-1, field.getInt());
            assertEquals(-1.0, field.getDouble());
        });
        assertTrue(out.contains("not a int") && out.contains("not an double"), out);
    }

    @Test
    void paramsAreSetReplacedRemovedAndListed() throws Exception {
        AppletParams params = new AppletParams();
        assertTrue(Screen.printed(params::listParams).contains("No parameters defined."));
        // Setting a name again replaces its value, and a removed name reads as null and is left
        // out of the list.
        params.setParam("level", "1");
        params.setParam("level", "2");
        params.setParam("name", "mario");
        params.removeParam("name");
        assertEquals("2", params.getParam("level"));
        assertNull(params.getParam("name"));
        String list = Screen.printed(params::listParams);
        assertTrue(list.contains("level = 2"), list);
        assertFalse(list.contains("name") || list.contains("No parameters"), list);
    }
}
