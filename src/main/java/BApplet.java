import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import javafx.embed.swing.JFXPanel;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.util.Duration;

import javax.imageio.ImageIO;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Base for programs drawn through three 2000x2000 ARGB layers. layerBase takes the Swing paint in
 * paint. layerSet keeps lasting drawings. layerTemp holds per-frame drawings that getTempG and
 * clearScreen throw away. drawScreen composites them onto the window.
 */
public abstract class BApplet extends JApplet implements MouseListener, MouseMotionListener, ActionListener, KeyListener, Runnable {

    
    int x=0;
    
	BufferedImage layerBase, layerSet, layerTemp;

    
    Color backgroundColor = Color.white;
     boolean isAnimation = false;
     LayoutManager theLayout = new FlowLayout();
     HashMap<String, AudioClip> allSounds = new HashMap<String, AudioClip>();
     // MP3 players are held here while they play: one held only in a local can be collected, and
     // its sound stops early.
     Set<MediaPlayer> players = Collections.synchronizedSet(new HashSet<MediaPlayer>());
     boolean noDrawing=false;

    /**
     * initialize the applet basic settings
     */
    public void init(){
        addMouseListener(this);
        addMouseMotionListener(this);
        addKeyListener(this);
        setFocusable(true);

        Container screen = getContentPane();
        screen.setBackground(Color.white);
        screen = getContentPane();
        screen.setLayout(new FlowLayout());
		// Fixed 2000x2000 size whatever the window size; drawing outside that area is clipped.
		layerBase = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_ARGB);
		layerSet = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_ARGB);
		layerTemp = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_ARGB);

        initialize();

    }
    //will be defined in extending
    public void initialize(){

    }

    //change the screen layout
    public void setScreenLayout(LayoutManager manager){
        theLayout = manager;
        Container screen = getContentPane();
        screen.setLayout(theLayout);
    }

    //change the screen background color
    public void setBackgroundColor(Color c){
        Container screen = getContentPane();
        screen.setBackground(c);
        backgroundColor = c;
    }

    //set the programs background image
    public void setBackgroundImage(String filename){
        // Swaps the whole content pane, so items added before this call stay on the old pane. Call
        // it before addItem.
        setContentPane( new ImagePanel(filename));
        Container screen = getContentPane();
        screen.setLayout(new FlowLayout());
    }
  //set the programs background image with smaller image
    public void setBackgroundImage(String filename,int x, int y){
        setContentPane( new ImagePanel(filename,x,y));
        Container screen = getContentPane();
        screen.setLayout(new FlowLayout());
    }

    //adds an item to the screen
    public void addItem(Component c){
        Container screen = getContentPane();
        screen.add(c);
        // Only buttons get this object as listener; their presses reach buttonPressed through
        // actionPerformed.
        if(c instanceof JButton)
            ((JButton)c).addActionListener(this);

    }
    //adds an item to a panel
    public void addItem(JPanel panel, Component c){

        panel.add(c);
        if(c instanceof JButton)
            ((JButton)c).addActionListener(this);

    }


    //allows a panel to be added in any direction
    public void addPanel(Component c, String direction){
        Container screen = getContentPane();
        screen.add(c, direction);
    }

    //draws an image onto the screen at particular x,y
    public void drawImage(String filename, int x, int y) {

        try{
        	Graphics oG = layerSet.getGraphics();	
        	// The file is read again on every call. A missing resource gives a null URL, which
        	// lands in the catch below.
        	Image img=ImageIO.read(getClass().getResource(filename));
        	
            oG.drawImage(img, x, y,  null);
            drawScreen();
        } catch (Exception e){System.out.println("error finding image file");}
        
    }
    //draws an image onto the screen at particular x,y  and scale (1.0 is normal)
    public void drawImage(String filename, int x, int y, double scale) {

        try{
        	Graphics oG = layerSet.getGraphics();	
        	Image img=ImageIO.read(getClass().getResource(filename));
        	int w=img.getWidth(null);
        	int h=img.getHeight(null);
            // Scale 0.5 on a 200x100 image draws it at 100x50; the casts drop fractions.
            oG.drawImage(img, x, y, (int)(w*scale), (int)(h*scale), null);
            drawScreen();
        } catch (Exception e){System.out.println("error finding image file");}
        
    }

    //needs JavaFX on the class path for playMP3 to work
    public void playMP3(String fileName) {
        // Creating a JFXPanel starts the JavaFX runtime, which Media and MediaPlayer need.
        new JFXPanel();
        try {
            
            
            String uriString=getClass().getResource(fileName).toURI().toString();
            System.out.println(uriString);
            Media m = new Media(uriString);
            final MediaPlayer p = new MediaPlayer(m);
            players.add(p);
            p.setOnEndOfMedia(new Runnable() {
                            @Override
                            public void run() {
                                players.remove(p);
                            }
                        });
            p.play();

        } catch (Exception e) {
            System.out.println("error finding sound file"+e);
        }
    }

    //plays a looped mp3 (but it does not stop)
    public void loopMP3(String fileName) {
        new JFXPanel();
        try {
            
            
            String uriString=getClass().getResource(fileName).toURI().toString();
            Media m = new Media(uriString);
            final MediaPlayer p = new MediaPlayer(m);
            p.setOnEndOfMedia(new Runnable() {
                            @Override
                            public void run() {
                                // Rewinds to the start each time the track ends, which makes it
                                // repeat.
                                p.seek(Duration.ZERO);
                            }
                        });
            players.add(p);
            p.play();

        } catch (Exception e) {
            System.out.println("error finding sound file");
        }
    }
    //this is also another way (but is too constrained)
    public void playSound(String filename) {
        // Clips are cached by file name, so each file loads once. A failed load is not cached and
        // is tried again on the next call.
        if (allSounds.containsKey(filename)) {
            allSounds.get(filename).play();
        } else {
            try {
            	AudioClip clip = Applet.newAudioClip(getClass().getResource(filename));
                
                allSounds.put(filename, clip);
                clip.play();
                
            } catch (Exception e) {
                System.out.println("trouble with loading sound");
            }
        }
    }
    public void paint(Graphics g){
    	// layerSet is null until init creates it. Until then, and while a panel is open (noDrawing),
    	// only the composite is redrawn.
    	if (layerSet!=null&&!noDrawing)
    	{
	        // Swing paints the components into layerBase here instead of onto the window.
	        super.paint(layerBase.getGraphics());
	        Graphics oG = getG();
	        // paintScreen draws into layerSet, so its output stays there until clearScreen.
	        paintScreen(oG);
	        drawScreen();
    	}else drawScreen();
    }

    //clears the drawn layers and redraws the screen
    public void clearScreen() {
        Graphics oG = layerSet.getGraphics();
        // Paints the components over layerSet, then replaces the temp layer with a blank one.
        super.paint(oG);
        layerTemp = new BufferedImage(2000, 2000, layerTemp.TYPE_INT_ARGB);
        drawScreen();
        
    }

    //override for your drawings
    public void paintScreen(Graphics g) {

    }

    public Graphics getG(){ 
	    Graphics oG = layerSet.getGraphics();
	    return oG;
    }
    public Graphics getTempG(){ 
	    // Each call discards the previous temp layer, and anything drawn through an earlier temp
	    // Graphics goes with it.
	    layerTemp = new BufferedImage(2000, 2000, layerTemp.TYPE_INT_ARGB);
	    Graphics oT = layerTemp.getGraphics();
	    return oT;
    }
    public void drawScreen() {
    	// Null while the component is not displayable; nothing is drawn then.
    	Graphics g = getGraphics();
    	if (g!=null)
    	{
	    	// A new opaque image for every call. Components are painted first, then layerSet, then
	    	// layerTemp on top.
	    	BufferedImage layerAll = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_RGB);
		    Graphics layerAllGraphics = layerAll.getGraphics();
	        super.paint(layerAllGraphics);
	        if (!noDrawing)
	        {
		        layerAllGraphics.drawImage(layerSet, 0, 0, this);
		        layerAllGraphics.drawImage(layerTemp, 0, 0, this);
	      }
	        g.drawImage(layerAll, 0, 0, this);
	        g.dispose();
    	}
    }

    public void keyPressed(KeyEvent e) {

    }

    public void keyReleased(KeyEvent e) {

    }

    public void keyTyped(KeyEvent e) {

    }

    public void mousePressed(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();

    }

    public void mouseReleased(MouseEvent e) {

    }

    public void mouseEntered(MouseEvent e) {

    }

    public void mouseExited(MouseEvent e) {

    }

    public void mouseClicked(MouseEvent e) {
        requestFocus();
    }

    public void mouseDragged(MouseEvent e) {

    }

    public void mouseMoved(MouseEvent e) {

    }

    //this is used to respond to other objects
    public void actionPerformed(ActionEvent thisEvent) {
        Object source = thisEvent.getSource();

        // The cast relies on every registered source being a Component; addItem registers only
        // JButtons.
        buttonPressed((Component)source);

        requestFocus();
    }
    //this is used to respond to individual buttons
    public void buttonPressed(Component source)
    {
        
    }

    //pick a random number from start to end
    public int findRandom(int start, int end) {
        // Both ends are inclusive: findRandom(1, 6) gives 1 to 6.
        int multiplier = end - start + 1;
        int random = (int) (Math.random() * multiplier) + start;
        return random;
    }

    //returns a random color
    public Color findRandomColor() {
        // 256 * random() stays below 256, so each channel is 0..255.
        int red = (int) (256 * Math.random());
        int green = (int) (256 * Math.random());
        int blue = (int) (256 * Math.random());
        Color randomColor = new Color(red, green, blue);
        return randomColor;
    }


    // this function is used for animation
    public void update(Graphics g) {

    }

    //allows you to pause the loop - poor way of doing things
     public void pause(int ms) {
    	// Clearing animator ends the running loop. The sleep happens on the calling thread, then
    	// start builds a new animator.
    	stop();
    	try {Thread.sleep(ms);} catch (Exception e) {};
    	start();
    }
     //we call this every time
    public void updateIt()
    {
		// Every frame gets a blank temp layer, so update must redraw the moving parts from
		// scratch.
		update(getTempG());
	
	       // Skips compositing after stop and while a panel is open.
	       if (animator!=null&&!noDrawing)
	       	 drawScreen();
    }
    //takes a screenshot of app
    public void saveImage(int x, int y, int width, int height)
    {
    	DateFormat df = new SimpleDateFormat("MM-dd-yy HH-mm-ss");
		Date dateobj = new Date();
    	// The name comes from the time to the second, so two saves in the same second write the
    	// same file.
    	saveImage(x,y,width, height,new File(df.format(dateobj)+".png"));
    }
    //takes a screenshot of app and saves to an image
    public void saveImage(int x, int y, int width, int height,File file)
    {
    	BufferedImage bImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    	Graphics bImgG = bImg.getGraphics();
    	
    	// Negative offsets move the region at x,y to the image origin. Only the two drawing layers
    	// are copied, not the components.
    	bImgG.drawImage(layerSet,-x,-y,this);
    	bImgG.drawImage(layerTemp,-x,-y,this);
    	
    	try
    	{
    		// write returns false when no PNG writer is found, and nothing is printed then.
    		if(ImageIO.write(bImg,"png", file))
    		{
    			System.out.println("Saved image to " + file.getName());
    		}
    		
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    }

     int delay = 50;
     volatile Thread animator;
     /** Define the delay (in ms) for thread sleep */
    public void setDelay(int ms){delay = ms;}
     /** Start the animation thread if animating */
     public void start() {
        animator = new Thread(this);
        // With animation off the thread object is created but never started.
        if (isAnimation)
        animator.start();
    }
     /** The animation loop */
     public void run(){
        long tm = System.currentTimeMillis();
        // The loop ends once stop or a later start replaces animator.
        while (Thread.currentThread() == animator) {
        	updateIt();

            try {
                // Ticks are measured from the start time, not from the last frame. With delay 50,
                // a 70 ms frame sleeps 0 and the next frame catches up, so timing does not drift.
                tm += delay;
                Thread.sleep(Math.max(0, tm - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                break;
            }
            // Counts completed frames; start does not reset it.
            frame++;
        }
    }

     public int frame;

     /** Stop the updating */
    public void stop() {animator = null;}
  
        public void echo(String s){System.out.println(s);}
        
        public void echo(int s){System.out.println(s);}
        
        public void echo(double s){System.out.println(s);}	
        
        //allows you to read an int
        public int readInt(){Scanner scan = new Scanner(System.in); try{return scan.nextInt();} catch (Exception e){System.out.println("not an int");return -1;}}
        //allows you to read an double
        public double readDouble(){Scanner scan = new Scanner(System.in); try{return scan.nextDouble();} catch (Exception e){System.out.println("not an double");return -1.0;}}
        //allows you to read a string (first line only)
        public String readString(){Scanner scan = new Scanner(System.in); try{return scan.nextLine();} catch (Exception e){System.out.println("not an string?");return "";}}
/**
 * Inner class, so backgroundColor is the enclosing program's current color. Files are read by
 * path, not from the class path.
 */
class ImagePanel extends JComponent {
	private Image image;
	int imgX=0;
	int imgY=0;
	public ImagePanel(String fileName) {
		try {
		  image = ImageIO.read(new File(fileName));
		} catch (Exception e) {echo("Problem with image");}
	}
        public ImagePanel(String fileName, int x, int y) {
            try {
                image = ImageIO.read(new File(fileName));
                // Offsets are kept only when the read succeeds.
                imgX=x;imgY=y;
            } catch (Exception e) {echo("Problem with image");}
       }

	protected void paintComponent(Graphics g) {
		g.setColor(backgroundColor);
		// Covers a fixed 2000x2000 area before drawing the image over it.
		g.fillRect(0, 0, 2000, 2000);
                g.drawImage(image, imgX, imgY, null);
		
	   }
}


}
