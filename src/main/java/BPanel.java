import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel that BorlandBase.openPanel shows in place of the content pane. It draws straight in
 * paintComponent instead of through layers.
 */
public class BPanel extends JPanel implements MouseListener, ActionListener, KeyListener {


     BorlandBase mainFrame;
     boolean animateAfter;
     Color backgroundColor = Color.white;
     HashMap<String, AudioClip> allSounds = new HashMap<String, AudioClip>();
     BTextField textField=new BTextField(20);


    /**
     * initialize the panel basic settings
     */
    public void init(){
       addMouseListener(this);
       addKeyListener(this);
       // The preferred size is the full screen size.
       setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());
       setLayout(new FlowLayout());

        setVisible(true);
        initialize();
    }
    //does nothing for panels
    public void setBackgroundImage(String filename){
    }
    //the main java class
    public void setMainFrame(BorlandBase main){
         // Stops the animation and suppresses layer drawing while this panel is shown; closePanel
         // undoes both.
         main.stop();
     mainFrame=main;
     main.noDrawing=true;

    }
    //do we want to switch back to animation mode after the dialog
    public void setAnimation(boolean b){
     animateAfter=b;
    }
  //will be defined in extending
    public void initialize(){

    }
    //change the screen background color
    public void setBackgroundColor(Color c){
        
        setBackground(c);
        backgroundColor = c;
    }

    //adds an item to the screen
    public void addItem(Component c){
     
        add(c);
        if(c instanceof JButton)
            ((JButton)c).addActionListener(this);

    }

    //draws an image onto the given graphics at particular x,y
    public void drawImage(Graphics g, String filename, int x, int y){

        try{
            // The file is read again on every call. A missing resource gives a null URL, which
            // lands in the catch below.
            Image img=ImageIO.read(getClass().getResource(filename));
            g.drawImage(img, x, y,  null);
        } catch (Exception e){System.out.println("error finding image file");}

    }
//draws an image onto the given graphics at particular x,y  and scale (1.0 is normal)
    public void drawImage(Graphics g, String filename, int x, int y, double scale){

        try{
            Image img=ImageIO.read(getClass().getResource(filename));
            int w=img.getWidth(null);
            int h=img.getHeight(null);
            g.drawImage(img, x, y, (int)(w*scale), (int)(h*scale), null);
        } catch (Exception e){System.out.println("error finding image file");}

    }

    //this is also another way (but is too constrained)
    public void playSound(String filename) {
        // Clips are cached by file name. A failed load is not cached and is tried again next call.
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

  
    public void paintComponent(Graphics g){
        // Fills the background colour first, so paintScreen draws on a clean panel.
        super.paintComponent(g);
        paintScreen(g);
    }
    //override for your drawings
    public void paintScreen(Graphics g) {

    }

    public void mousePressed(MouseEvent e) {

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

   public void keyPressed(KeyEvent e) {

    }

    public void keyReleased(KeyEvent e) {

    }

    public void keyTyped(KeyEvent e) {

    }
    public void actionPerformed(ActionEvent thisEvent) {
        Object source = thisEvent.getSource();
       
        // Unlike the applet version, focus is not requested after a press.
        buttonPressed((Component)source);
    }
    //this is used to respond to individual buttons
    public void buttonPressed(Component source)
    {
        
    }
    //throw out the dialog and continue with animation or drawing
     public void closePanel(){
         setVisible(false);
         // The main frame's own pane must be back before revalidate and repaint lay it out and
         // draw it.
         mainFrame.remove(mainFrame.openPanel);
         mainFrame.restoreContentPane();
         mainFrame.revalidate();
         mainFrame.repaint();
         // Cleared only after the pane is restored, so the next paint composites the layers again.
         mainFrame.noDrawing=false;
         // Animation restarts only if openPanel asked for it, and start then builds a new animator
         // thread.
         if (animateAfter)
         {
            mainFrame.setAnimation(true);
            mainFrame.start();
         }
         
     }


  
        public void echo(String s){System.out.println(s);}
        
        public void echo(int s){System.out.println(s);}
        
        public void echo(double s){System.out.println(s);}
        
         
    
 //pick a random number from start to end
    public int findRandom(int start, int end) {
        // Both ends are inclusive: findRandom(1, 6) gives 1 to 6.
        int multiplier = end - start + 1;
        int random = (int) (Math.random() * multiplier) + start;
        return random;
    }

     //returns a random color
    public Color findRandomColor() {
        int red = (int) (256 * Math.random());
        int green = (int) (256 * Math.random());
        int blue = (int) (256 * Math.random());
        Color randomColor = new Color(red, green, blue);
        return randomColor;
    }


 /**
  * Files are read by path. A failed read is reported.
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
                imgX=x;imgY=y;
            } catch (Exception e) {echo("Problem with image");}
       }

	protected void paintComponent(Graphics g) {
		g.setColor(Color.red);
		g.fillRect(0, 0, 2000, 2000);
                g.drawImage(image, imgX, imgY, null);
	   }
}


}
