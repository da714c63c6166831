/*
 * Panel with Play Game and Credits buttons on a red background. Pressing either button closes the
 * panel, and paintScreen draws nothing.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JButton;

public class mpanel extends BPanel

{
	JButton playgame = new JButton("Play Game");
	JButton credits = new JButton("Credits");
	
	public void initialize()
	{
		addItem (playgame);		
		addItem(credits);
	      setBackgroundColor (Color.red);
	}
	
	public void buttonPressed (Component c)
	{
		if (c == playgame){
			closePanel();
		}
			
		else if (c == credits){
			closePanel();
		}
			
	}
	

	public void paintScreen (Graphics g)
	{
	}
}
