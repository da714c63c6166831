/**
 * Sprite fixed at 50,50 with size 50 that preloads mario.png and plays sound.wav.
 */
public class TestSprite extends Sprite {
	public TestSprite() {
		super(50,50,50,50,"mario.png");
	}
	
	public void sound() {
		this.playSound("sound.wav");
	}
}
