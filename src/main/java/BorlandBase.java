import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

//this is a base class so that they don't have to type method calls
public class BorlandBase extends BApplet {

    private int width = 500;
    private int height = 500;
    private boolean fullScreen = false;

    BPanel openPanel;
    Container screen;

    //set the width by window
    public void setWidth(int w) {
        width = w;
    }

    //set the height by window
    public void setHeight(int h) {
        height = h;
    }

    //change animation (only caused in stop/start)
    public void setAnimation(boolean animate) {
        // Read only in start, so a change takes effect at the next start.
        isAnimation = animate;
    }

    //will make it so the screen takes up whole screen
    public void setFullScreen() {
        fullScreen = true;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Leaves 50 pixels of screen width and height free.
        width = screenSize.width - 50;
        height = screenSize.height - 50;
    }

    //restore the original panel
    public void restoreContentPane() {
        setContentPane(screen);
    }

    /**
     * Replaces the content pane with the given panel
     *
     * @param thePanel the panel to open
     * @param animate whether to start the animation after the panel closes
     */
    public void openPanel(BPanel thePanel, boolean animate) {

        openPanel = thePanel;
        // init runs the panel's initialize before setMainFrame, so mainFrame is still null inside
        // it.
        openPanel.init();
        openPanel.setMainFrame(this);
        openPanel.setAnimation(animate);
        // Keeps the current pane so restoreContentPane can put it back.
        screen = getContentPane();
        setContentPane(openPanel);
        revalidate();

    }


    // runs the code in an applet window
    public static void runAsApplet(BorlandBase app) {

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        app.init();
        app.start();

        GWindow wn = new AppletWindow("Intro to Programming", app.width, app.height, app);

        wn.waitForClose();

        // Ends the whole JVM once the window closes.
        System.exit(0);
    }

    //runs the code as a java app
    public static void main(BorlandBase app) {


        // init runs initialize first, so the frame size below picks up setWidth, setHeight or
        // setFullScreen called there.
        app.init();
        JFrame j = new JFrame();

        j.setSize(app.width, app.height);
        j.add(app);
        j.setVisible(true);
        j.setResizable(false);
        app.start();

    }
}
