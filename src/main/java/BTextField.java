/*
 * Lets callers read the field's text as an int or double and write numbers into it; text that will
 * not parse prints a message and yields -1 or -1.0.
 */
import javax.swing.JTextField;

public class BTextField extends JTextField {
    //text field with helpers for reading and writing ints and doubles
    
    public BTextField(int i)
    {
        super(i);
    }
    public int getInt()
    {try{return Integer.parseInt(getText());} catch (Exception e)
    {System.out.println("not a int");return -1;}
    }
    public double getDouble()
    {try {return Double.parseDouble(getText());} catch (Exception e)
    {System.out.println("not an double");return -1.0;}
    }
    
    public void setText(int i)
    {
        setText(""+i);
    }
    public void setText(double i)
    {
        // String concatenation keeps the decimal point on whole doubles, so 2 shows as "2.0".
        setText(""+i);
    }
}
