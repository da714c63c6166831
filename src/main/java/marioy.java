/**
 * Sprite fixed at 30,30 with size 30. Its private x hides the inherited x.
 */
public class marioy extends Sprite {
	private int x;
	public marioy() {
		super(30,30,30,30);
	}
	public int sampleMethod(int y){
		return this.x+y;
	}
	
}
