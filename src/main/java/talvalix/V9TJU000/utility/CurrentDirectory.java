/*
 * Returns the parent of the working directory with its trailing separator, so "/opt/app/bin" gives
 * "/opt/app/"; a working directory under one fixed development path maps to another fixed path
 * instead.
 */
package talvalix.V9TJU000.utility;

public class CurrentDirectory
{
private static final String root = System.getProperty("user.dir");
private static final String FS = System.getProperty("file.separator");
private static String pathEntratel;
    
public static String getRoot()
        {
        int n = root.lastIndexOf(FS);
        pathEntratel = root.substring(0,n + 1);
	if (root.startsWith("D:\\IBMVJava"))
	pathEntratel = ("D:\\entratel\\");
        return pathEntratel;
        }

}
