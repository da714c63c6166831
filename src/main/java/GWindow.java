import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;

//a window of a given title and size that a caller can wait on until the user closes it
public class GWindow extends JFrame {

    CountDownLatch closed = new CountDownLatch(1);

    public GWindow(String title, int width, int height) {
        super(title);
        setSize(width, height);
        // Closing the window disposes it, and windowClosed then lets waitForClose return.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                closed.countDown();
            }
        });
    }

    //blocks the caller until the window has been closed
    public void waitForClose() {
        try {
            closed.await();
        } catch (InterruptedException e) {
        }
    }
}
