import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Presents an Applet's parameters.
 * This is a storage class containing Applet parameter names and their values.
 * It extends HashMap.
 */
public class AppletParams extends HashMap {
    /**
     * Define a parameter.
     * @param param   The name of the parameter.
     * @param value   The value of the parameter.
     */
    public void setParam(String param, String value) {
        // Replaces any earlier value stored under the same name.
        put(param, value);
    }

    /**
     * Obtain a parameter value.
     * @param param   The name of the parameter.
     * @return        The value of the parameter.
     */
    public String getParam(String param) {
        // Null when the name is not defined. The cast fails if a non-String value was stored
        // through the inherited map methods.
        return (String) get(param);
    }

    /**
     * Remove the specified parameter.
     * @param param   The parameter to remove.
     */
    public void removeParam(String param) {
        remove(param);
    }

    /**
     * List the parameter-value pairs.
     */
    public void listParams() {
        System.out.println("Defined parameters");
        System.out.println("--------------------");
        Iterator i = entrySet().iterator();

        // An empty map prints this notice and then the trailing blank line.
        if(!i.hasNext())
            System.out.println("No parameters defined.");

        while(i.hasNext()) {
            Map.Entry entry = (Map.Entry) i.next();
            System.out.println((String) entry.getKey() + " = " + entry.getValue());
        }
        System.out.println();
    }
}
