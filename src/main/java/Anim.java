import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class Anim extends BorlandBase {
	BTextField textField1 = new BTextField(29);
	/**
	 * Loaded from the class path beside this class when the object is built, so it exists before
	 * initialize runs.
	 */
	JButton button1 = new JButton(new ImageIcon(getClass().getResource("mario.png")));
	marioy m=new marioy();
	int x;
	public static int selectPanel=1;

	// first function that runs
	public void initialize() {

		// change size & animate
		setWidth(1000);
		setHeight(500);
		// With animation off, start builds the animator thread but never runs it, so the update
		// below is not called each frame.
		setAnimation(false);

		// this adds as many items as you want
		addItem(button1);

		playMP3("yele.mp3");

		// These four calls strip the button's chrome so only the icon shows.
		button1.setBorderPainted(false);
		button1.setContentAreaFilled(false);
		button1.setFocusPainted(false);
		button1.setOpaque(false);

	}

	// when a user presses a button
	public void buttonPressed(Component c) {
		if (c == button1) {
			playMP3("yele.mp3");
			echo("button pressed");
			
			// getTempG swaps in a fresh blank temp layer, so each press wipes what the previous
			// press drew there.
			Graphics g = getTempG();
			g.fillOval(50, 50, 50, 50);
			m.width = 300;
			m.height = 300;
			m.drawImage(g, "map.jpg");

			// Composites the layers onto the window now, so the oval and map show at once.
			drawScreen();

		}
	}

	// when user presses a key
	public void keyPressed(KeyEvent e) {
		int key = e.getKeyCode();
		char keyLetter = e.getKeyChar();
	}

	// draws shapes on the screen (doesn't save after screen refresh)
	public void paintScreen(Graphics g) {

		g.fillOval(300, 300, 30, 30);
		m.drawImage(g, "map.jpg");

	}

	// this is for animations
	int star = 0;

	public void update(Graphics g) {
		
		g.setColor(Color.black);
		g.fillRect(0,400,1000,500);    

	}

	/**********************************************************************************
	 * ONLY ALTER ABOVE CODE!!! NEVER ALTER SOMETHING BELOW!!!
	 *********************************************************************************/

	// for running in a web browser
	public static void runAsApplet() {
		try {
			// The anonymous class's enclosing class is this class, so this line works unchanged in
			// any subclass.
			BorlandBase.runAsApplet((BorlandBase) new Object() {
			}.getClass().getEnclosingClass().newInstance());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// for running as a java file
	public static void main(String[] args) {
		try {
			BorlandBase.main((BorlandBase) new Object() {
			}.getClass().getEnclosingClass().newInstance());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
