import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javax.swing.JButton;

public class Example2 extends BorlandBase {

     BTextField textField1=new BTextField(29);
     JButton button1= new JButton("Test Button");
     int x;
     int y=0;
  // first function that runs
     public void initialize(){

         setFullScreen(); //we cannot use setWidth or setHeight with this

         setAnimation(true);
         setBackgroundColor(Color.blue);
         
         // Replaces the content pane, so it must come before the addItem calls. The image panel
         // fills with the blue set above, since it reads backgroundColor.
         setBackgroundImage("i.jpg");

         // this adds as many items as you want
         addItem(textField1);
         addItem(button1);
    }

  //when a user presses a button
    public void buttonPressed(Component c)
    {
        if (c==button1){
          // y counts presses: even counts draw at x 40, odd counts at x 240.
          y++;
          echo("button pressed");
           // Runs first so each press redraws from repainted layers.
           clearScreen();
           if (y%2==0) drawImage("mario.png",40,40);
           else drawImage("mario.png",240,40);
           
            }
        
    }
   //when user presses a key
    public void keyPressed(KeyEvent e){
      int key = e.getKeyCode();
      char keyLetter = e.getKeyChar();

    }
    //draws shapes on the screen (doesn't save after screen refresh)
    public void paintScreen(Graphics g){
            g.setColor(Color.green);
            // The square's left edge is 40 plus the offset x.
            g.fillRect(40+x, 50, 20, 20);
        
    }
    //this is for animations
    public void update(Graphics g){
        
       // Moves 3 pixels per call: after 10 calls the square starts at 70.
       x+=3;
     
    }

/**********************************************************************************
 * ONLY ALTER ABOVE CODE!!!   NEVER ALTER SOMETHING BELOW!!!
 *********************************************************************************/


  // for running in a web browser
   public static void runAsApplet() {
        try {
            // The anonymous class's enclosing class is this class, so this line works unchanged in
            // any subclass.
            BorlandBase.runAsApplet((BorlandBase) (new Object() {
            }.getClass().getEnclosingClass().newInstance()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
  //for running as a java file
    public static void main(String[] args) {
        try {
            BorlandBase.main((BorlandBase) (new Object() {
            }.getClass().getEnclosingClass().newInstance()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
