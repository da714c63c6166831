/*
 * Panel that adds a Close button when it starts, closes when that button is pressed, and paints a
 * green circle followed by a map image.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class TestPanel extends BPanel
{
	JButton closeButton = new JButton("Close");
	
	public void initialize()
	{
		addItem(closeButton);
		echo("first");
	}
	
	public void buttonPressed(Component c) {
		echo("action being performed");
		if (c == closeButton)
			closePanel();
	}

	public void mousePressed(MouseEvent e)
	{
	}
			
	public void paintScreen(Graphics g)
	{
		g.setColor(Color.green);
		g.fillOval(40,40,40,40);
		drawImage(g,"map.jpg",0,0);
	}
}
