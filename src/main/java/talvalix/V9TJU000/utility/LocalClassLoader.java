/*
 * Loads classes by name, first from the already-loaded set, then from the system loader, and
 * finally by reading raw .class bytes from files under a fixed base directory.
 */
package talvalix.V9TJU000.utility;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

public class LocalClassLoader extends ClassLoader
{
    private String directory;
    public LocalClassLoader(String directory)
    {
      this.directory = directory;
    }
    
    public Class loadClass(String name) throws ClassNotFoundException
    {
      return loadClass(name,true);
    }

    public Class loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
      try
      {
        Class c = findLoadedClass(name);
        if(c == null)
        { // See if it's a system class
          try
          {
            // Failure here is swallowed on purpose, leaving c null so the directory lookup below
            // gets a chance.
            c = findSystemClass(name);
          }
          catch(Exception e)
          {
          }
        }
        if(c == null)
        {  // Try to load it from our repository
          // For example, "a.b.C" becomes "a/b/C.class" on systems whose separator is '/', resolved
          // against the base directory.
          String filename = name.replace('.',File.separatorChar)+".class";
          File f = new File(directory,filename);
          int size = (int)f.length();
          byte buff[] = new byte[size];
          DataInputStream in = new DataInputStream(new FileInputStream(f));
          in.readFully(buff);
          in.close();
          c = defineClass(name,buff,0,buff.length);
        }
        if(resolve)
        {
          resolveClass(c);
        }
        return c;
      }
      catch(Exception e)
      {
        // Every failure, including a missing file or an invalid class definition, is reported as
        // ClassNotFoundException with the cause's text.
        throw new ClassNotFoundException(e.toString());
      }
    }
}
