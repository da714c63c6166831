import javax.swing.JApplet;

//opens a window showing an applet that has already been initialized and started
public class AppletWindow extends GWindow {

    public AppletWindow(String title, int width, int height, JApplet applet) {
        super(title, width, height);
        add(applet);
        setVisible(true);
    }
}
