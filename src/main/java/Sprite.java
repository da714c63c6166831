/*
 * Base for drawable game objects that hold a position and size, with separate caches in each
 * instance for images and sound clips, keyed by resource name. Drawing and playing look in the
 * cache first, load the classpath resource when it is missing, and print a message if loading
 * fails. Collision tests compare bounding boxes, and helpers give random numbers, random colours
 * and console output.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.HashMap;
import java.util.Iterator;

import javax.imageio.ImageIO;

public abstract class Sprite {
	public int x, y, width, height;
	
	/**
	 * Each Sprite has its own maps, so two instances using one file each load it separately.
	 */
	HashMap<String, Image> allImages = new HashMap<String, Image>();
	HashMap<String, AudioClip> allSounds = new HashMap<String, AudioClip>();
	
	public Sprite(int x,int y,int width,int height) {
		this.x=x;
		this.y=y;
		this.width=width;
		this.height=height;
	}
	public Sprite(int x, int y, int width, int height, String filename) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		try{
			// If loading fails the map stays empty, so the one-argument drawImage then draws
			// nothing.
			allImages.put(filename, ImageIO.read(this.getClass().getResource(filename)));
		}
		catch(Exception e) {
			System.out.println("trouble with loading image");
		}
	}
	
	public void drawImage(Graphics g, String fileName) {
		if(allImages.containsKey(fileName)) {
			g.drawImage(allImages.get(fileName),x,y,width,height,null);
		}
		else {
			try {
				// A missing resource makes the read throw, so nothing is cached and the next call
				// tries again.
				Image loadImage = ImageIO.read(this.getClass().getResource(fileName));
				allImages.put(fileName, loadImage);
				g.drawImage(loadImage, x, y, width, height, null);
			}
			catch(Exception e) {
				System.out.println("trouble with loading image");
			}
		}
	}
	//draw the first loaded image found in the map, at its natural size
	public void drawImage (Graphics g) {
		// HashMap order is undefined, so the image picked is the first one iteration returns. If
		// the map is empty, nothing is drawn.
		Iterator keys = allImages.keySet().iterator();
		while(keys.hasNext()) {
			String key = (String) keys.next();
			g.drawImage(allImages.get(key),x,y,null);
			return;
		}
	}
	public void playSound(String filename) {
		if(allSounds.containsKey(filename)){
			allSounds.get(filename).play();
		}
		else {
			try {
				AudioClip clip = Applet.newAudioClip(this.getClass().getResource(filename));
				allSounds.put(filename, clip);
				clip.play();
			}
			catch(Exception e) {
				System.out.println("trouble with loading sound");
			}
		}
	}
	public boolean isCollision(Sprite otherSprite) {
		// The edges are inclusive, so boxes that only touch collide: x=0 with width 10 against
		// x=10 gives 10>=10, which is true.
		if(this.x+width>=otherSprite.x && this.x<=otherSprite.x+otherSprite.width && this.y+height>=otherSprite.y && this.y<=otherSprite.y+otherSprite.height){
				return true;
			}
		return false;
	}
	public static boolean isCollision(Sprite s1, Sprite s2) {
		return s1.isCollision(s2);
	}
	public int findRandom(int start, int end) {
		// Both ends are inclusive: start 1 and end 6 give multiplier 6 and results 1 to 6.
		int multiplier = end - start + 1;
		int random = (int) (Math.random() * multiplier) + start;
		return random;
	}
	public Color findRandomColor() {
		// 256 times a value below 1, truncated, gives 0 to 255, the full range of one channel.
		int red = (int) (256 * (Math.random()));
		int green = (int) (256 * (Math.random()));
		int blue = (int) (256 * (Math.random()));
		Color randomColor = new Color(red, green, blue);
		return randomColor;
	}
	public void echo(String s) {
		System.out.println(s);
	}
	public void echo(int s) {
		System.out.println(s);
	}
	public void echo(double s) {
		System.out.println(s);
	}
}
